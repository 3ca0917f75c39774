/*
 * Demo click handler that starts a payment through the UniPay singleton.
 */
package com.teltavik.unipay_sdk;

import android.view.View;

import com.teltavik.beans.CPCodeBean;
import com.teltavik.beans.PayValueBean;

class PayClickListener implements View.OnClickListener {
    final MainActivity activity;
    final PayValueBean payValue;
    final CPCodeBean cpCode;

    PayClickListener(MainActivity activity, PayValueBean payValue, CPCodeBean cpCode) {
        this.activity = activity;
        this.payValue = payValue;
        this.cpCode = cpCode;
    }

    public void onClick(View view) {
        // Only payValue and cpCode come from the constructor; app, game, phone, goods name, price
        // 3000 and order number are fixed, and results go to a ToastPayCallback on the same
        // activity.
        UniPay.getInstance().pay(this.activity, "科技科技", "游戏游戏", "400 000 000", "金币10", 3000, this.payValue, this.cpCode, "1234567890", new ToastPayCallback(this.activity));
    }
}
