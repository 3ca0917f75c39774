/*
 * On a failed user authentication, shows a toast and restarts payment with every value stored for
 * the previous attempt.
 */
package com.teltavik.unipay_sdk;

import android.widget.Toast;

class AuthFailRunnable implements Runnable {
    final PayTimeoutTimer timer;

    AuthFailRunnable(PayTimeoutTimer timer) {
        this.timer = timer;
    }

    public void run() {
        /*
         * 将paying值置为false
         * */
        Toast.makeText(UniPay.getActivity(this.timer.pay), "用户鉴权失败，请重试...", 1000).show();
        // Clearing the paying flag first lets the new pay call begin as a fresh attempt; the
        // getters return the stored goods, price, order number and callback, so the retry repeats
        // the same order.
        UniPay.setPaying(this.timer.pay, false);
        this.timer.pay.pay(UniPay.getActivity(this.timer.pay), UniPay.getAppName(this.timer.pay), UniPay.getGameName(this.timer.pay), UniPay.getServicePhone(this.timer.pay), UniPay.getGoodsName(this.timer.pay), UniPay.getPrice(this.timer.pay), UniPay.getPayValue(this.timer.pay), UniPay.getCpCode(this.timer.pay), UniPay.getOrderNumber(this.timer.pay), UniPay.getCallback(this.timer.pay));
    }
}
