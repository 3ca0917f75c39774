package com.teltavik.unipay_sdk;

class OrderFailRunnable implements Runnable {
    final OrderNumberListener context;

    OrderFailRunnable(OrderNumberListener context) {
        this.context = context;
    }

    public void run() {
        this.context.pay.sendFailedLog("获取订单号失败");

    }
}
