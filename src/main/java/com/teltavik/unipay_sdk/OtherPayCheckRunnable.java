package com.teltavik.unipay_sdk;

/**
 * Chooses the next payment step: in other-pay mode it starts third-party payment for the stored
 * user type, otherwise it checks the payment result.
 */
class OtherPayCheckRunnable implements Runnable {
    final CheckPayRegListener listener;

    OtherPayCheckRunnable(CheckPayRegListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (UniPay.getInstance().isOtherPay()) {
            UniPay.startOtherPay(this.listener.pay, UniPay.getUsertype(this.listener.pay));
        } else {
            UniPay.checkPayResult(this.listener.pay);
        }

    }
}
