/*
 * Shows the VAC payment-failure dialog: the status of the stored VAC reply is looked up in the
 * error-message database, and the matching ErrorMsgBean is handed to a VacPayFailDialog whose
 * answer goes to a VacPayFailHandler.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.VacPayFailDialog;
import com.teltavik.errormsg.ErrorMsgBean;
import com.teltavik.errormsg.ErrorMsgDB;
import com.teltavik.log.LogUtils;

class PayFailDialogRunnable implements Runnable{

        final VacPayResponseListener owner;
        PayFailDialogRunnable(VacPayResponseListener owner){
            this.owner = owner;
        }
        
        @Override
        public void run(){
            // The status and MENO text are logged before the lookup. A status that is not numeric
            // makes Integer.valueOf in the query throw, so no dialog is built.
            LogUtils.myLog_i(
                    "S33:支付失败，展示支付失败界面...result:"
                            + UniPay.getVacRsp(owner.pay).getStatus() + ":"
                            + UniPay.getVacRsp(owner.pay).getMENO() + "##", "xyf",
                    "Unipay");
            // the error table is keyed by the numeric status code, without leading zeros
            ErrorMsgBean error = UniPay.getErrorMsgDb(owner.pay).QueryDB(
                    new String[] { ErrorMsgDB.COLUMN_ADV,
                            ErrorMsgDB.COLUMN_KEY,
                            ErrorMsgDB.COLUMN_MSG,
                            ErrorMsgDB.COLUMN_NOTICE },

                    ErrorMsgDB.COLUMN_KEY + " = ?",
                    new String[] { ""
                            + Integer.valueOf(UniPay.getVacRsp(owner.pay).getStatus()) });

            VacPayFailDialog vacPayFailDialog = new VacPayFailDialog(UniPay
                    .getActivity(owner.pay), error, new VacPayFailHandler(owner.pay));
            vacPayFailDialog.show();
        }
    }
