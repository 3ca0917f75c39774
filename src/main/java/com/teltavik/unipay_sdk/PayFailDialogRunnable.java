package com.teltavik.unipay_sdk;

import com.teltavik.dialog.VacPayFailDialog;
import com.teltavik.errormsg.ErrorMsgBean;
import com.teltavik.log.LogUtils;

class PayFailDialogRunnable implements Runnable{

        final VacPayResponseListener owner;
        PayFailDialogRunnable(VacPayResponseListener _ownerobj){
            owner = _ownerobj;
        }
        
        @Override
        public void run(){
            LogUtils.myLog_i(
                    "S33:支付失败，展示支付失败界面...result:"
                            + UniPay.getVacRsp(owner.pay).getStatus() + ":"
                            + UniPay.getVacRsp(owner.pay).getMENO() + "##", "xyf",
                    "Unipay");
            // the error table is keyed by the numeric status code, without leading zeros
            ErrorMsgBean error = UniPay.getErrorMsgDb(owner.pay).QueryDB(
                    new String[] { UniPay.getErrorMsgDb(owner.pay).COLUMN_ADV,
                            UniPay.getErrorMsgDb(owner.pay).COLUMN_KEY,
                            UniPay.getErrorMsgDb(owner.pay).COLUMN_MSG,
                            UniPay.getErrorMsgDb(owner.pay).COLUMN_NOTICE },

                    UniPay.getErrorMsgDb(owner.pay).COLUMN_KEY + " = ?",
                    new String[] { ""
                            + Integer.valueOf(UniPay.getVacRsp(owner.pay).getStatus()) });

            // The dialog receives the looked-up error row, which may have no match.
            VacPayFailDialog vacPayFailDialog = new VacPayFailDialog(UniPay
                    .getActivity(owner.pay), error, new VacPayFailHandler(owner.pay));
            vacPayFailDialog.show();
        }
    }
