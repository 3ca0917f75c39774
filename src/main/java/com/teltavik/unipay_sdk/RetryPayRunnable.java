package com.teltavik.unipay_sdk;

class RetryPayRunnable implements Runnable {
    final PhoneFetchListener context;

    RetryPayRunnable(PhoneFetchListener context) {
        this.context = context;
    }

    public void run() {

        UniPay.setPaying(this.context.owner, false);
        this.context.owner.pay(UniPay.getActivity(this.context.owner), UniPay.getAppName(this.context.owner), UniPay.getGameName(this.context.owner), UniPay.getServicePhone(this.context.owner), UniPay.getGoodsName(this.context.owner), UniPay.getPrice(this.context.owner), UniPay.getPayValue(this.context.owner), UniPay.getCpCode(this.context.owner), UniPay.getOrderNumber(this.context.owner), UniPay.getCallback(this.context.owner));
    }
}
