package com.teltavik.unipay_sdk;

import android.widget.Toast;

class AuthFailRunnable implements Runnable {
    final PayTimeoutTimer context;

    AuthFailRunnable(PayTimeoutTimer context) {
        this.context = context;
    }

    public void run() {
        /*
         * 将payting值置为false
         * */
        Toast.makeText(UniPay.getActivity(this.context.pay), "用户鉴权失败，请重试...", 1000).show();
        UniPay.setPaying(this.context.pay, false);
        this.context.pay.pay(UniPay.getActivity(this.context.pay), UniPay.getAppName(this.context.pay), UniPay.getGameName(this.context.pay), UniPay.getServicePhone(this.context.pay), UniPay.getGoodsName(this.context.pay), UniPay.getPrice(this.context.pay), UniPay.getPayValue(this.context.pay), UniPay.getCpCode(this.context.pay), UniPay.getOrderNumber(this.context.pay), UniPay.getCallback(this.context.pay));
    }
}
