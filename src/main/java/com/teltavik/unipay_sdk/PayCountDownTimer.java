/*
 * Counts down for a caller-chosen duration and tick interval while holding the UniPay instance it
 * was created for.
 */
package com.teltavik.unipay_sdk;

import android.os.CountDownTimer;

class PayCountDownTimer extends CountDownTimer {
    final UniPay pay;

    public PayCountDownTimer(UniPay pay, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pay = pay;
    }

    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
        if (UniPay.getTimeoutTimer(this.pay) != null) {
        }

    }
}
