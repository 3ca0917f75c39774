/*
 * Handles the SMS confirmation dialog: confirming starts the SMS payment through UniPay's handler,
 * and declining resets the payment state.
 */
package com.teltavik.unipay_sdk;

import android.os.Message;

import com.teltavik.dialog.PSmsEnSureDialog;
import com.teltavik.log.LogUtils;

class SmsEnsureListener implements PSmsEnSureDialog.PSmsEnSureResultListener {
    final UniPay pay;

    SmsEnsureListener(UniPay pay) {
        this.pay = pay;
    }

    @Override
    public void SmsResult(int flag) {
        if (flag == 1) {
            this.pay.showProgressDialog("正在支付，请稍候...");
            LogUtils.myLog_i("短代支付开始##","dev","Unipay");
            Message message = UniPay.getHandler(this.pay).obtainMessage();
            // arg1 5 picks the branch in UniPay's handler, so it must match the value that handler
            // tests.
            message.arg1 = 5;
            UniPay.getHandler(this.pay).sendMessage(message);
        } else if (flag == 2) {
            // Flags other than 1 and 2 leave the state unchanged.
            UniPay.resetPayState(this.pay);
        }

    }
}
