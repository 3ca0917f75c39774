/*
 * Acts on the Shenzhou card dialog's result flag: cancel, go back to amount selection, or submit
 * the card.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.beans.ShenzhouParamsBean;
import com.teltavik.dialog.ShenzhouFuDialog;
import com.teltavik.dialog.ShenzhouFuMoneySeletedDialog;
import com.teltavik.log.LogUtils;

class ShenzhouPayListener implements ShenzhouFuDialog.ShenzhouFuListener {
    final UniPay pay;

    ShenzhouPayListener(UniPay pay) {
        this.pay = pay;
    }

    @Override
    public void operation(int flag, ShenzhouParamsBean param) {
        // Flags other than 1, 2 and 3 are ignored, and param is read only for flag 3.
        if (flag == 1) {//用户点击取消支付
            LogUtils.myLog_i("S32：用户取消支付...##","dev","Unipay");
            this.pay.sendFailedLog("用户取消支付");
        } else if (flag == 2) {
            // Going back reopens the amount-selection dialog with a new MoneySelectedHandler.
            new ShenzhouFuMoneySeletedDialog(UniPay.getActivity(this.pay), new MoneySelectedHandler(this.pay)).show();
            LogUtils.myLog_i("用户返回##","dev","Unipay");
        } else if (flag == 3) {
            // Card type, number, password and amount are all taken from the dialog's bean.
            UniPay.payShenzhouCard(this.pay, param.getCardType(), param.getCardNo(), param.getCardPassWord(), param.getPayMoney());
        }
    }
}
