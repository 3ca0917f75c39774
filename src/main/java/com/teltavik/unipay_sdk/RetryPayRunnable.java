package com.teltavik.unipay_sdk;

class RetryPayRunnable implements Runnable {
    final PhoneFetchListener context;

    RetryPayRunnable(PhoneFetchListener context) {
        this.context = context;
    }

    public void run() {

        UniPay.setPaying(this.context.pay, false);
        this.context.pay.pay(UniPay.getActivity(this.context.pay), UniPay.getAppName(this.context.pay), UniPay.getGameName(this.context.pay), UniPay.getServicePhone(this.context.pay), UniPay.getGoodsName(this.context.pay), UniPay.getPrice(this.context.pay), UniPay.getPayValue(this.context.pay), UniPay.getCpCode(this.context.pay), UniPay.getPhone(this.context.pay), UniPay.getCallback(this.context.pay));
    }
}
