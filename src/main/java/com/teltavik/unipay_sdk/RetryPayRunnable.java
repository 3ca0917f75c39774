/*
 * Restarts payment on the listener's UniPay owner, using the stored activity, goods, price, order
 * number and callback from the previous attempt.
 */
package com.teltavik.unipay_sdk;

class RetryPayRunnable implements Runnable {
    final PhoneFetchListener listener;

    RetryPayRunnable(PhoneFetchListener listener) {
        this.listener = listener;
    }

    public void run() {

        // The paying flag is cleared first, so the pay call below starts as a new attempt rather
        // than continuing the old one.
        UniPay.setPaying(this.listener.owner, false);
        this.listener.owner.pay(UniPay.getActivity(this.listener.owner), UniPay.getAppName(this.listener.owner), UniPay.getGameName(this.listener.owner), UniPay.getServicePhone(this.listener.owner), UniPay.getGoodsName(this.listener.owner), UniPay.getPrice(this.listener.owner), UniPay.getPayValue(this.listener.owner), UniPay.getCpCode(this.listener.owner), UniPay.getOrderNumber(this.listener.owner), UniPay.getCallback(this.listener.owner));
    }
}
