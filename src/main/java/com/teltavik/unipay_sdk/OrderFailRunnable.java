/*
 * Reports an order-number fetch failure by calling sendFailedLog on the listener's UniPay
 * instance.
 */
package com.teltavik.unipay_sdk;

class OrderFailRunnable implements Runnable {
    final OrderNumberListener listener;

    OrderFailRunnable(OrderNumberListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.pay.sendFailedLog("获取订单号失败");

    }
}
