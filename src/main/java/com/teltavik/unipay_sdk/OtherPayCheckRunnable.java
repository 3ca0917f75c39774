package com.teltavik.unipay_sdk;

class OtherPayCheckRunnable implements Runnable {
    final CheckPayRegListener context;

    OtherPayCheckRunnable(CheckPayRegListener context) {
        this.context = context;
    }

    public void run() {
        if (UniPay.getInstance().isOtherPay()) {
            UniPay.startOtherPay(this.context.pay, UniPay.getOtherPayData(this.context.pay));
        } else {
            UniPay.checkPayResult(this.context.pay);
        }

    }
}
