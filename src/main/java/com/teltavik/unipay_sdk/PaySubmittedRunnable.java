/*
 * Runnable that reports "支付已提交" (payment submitted) through showPayResult on the UniPay held by
 * its AlipayResultHandler.
 */
package com.teltavik.unipay_sdk;

class PaySubmittedRunnable implements Runnable{

        final AlipayResultHandler owner;
        PaySubmittedRunnable(AlipayResultHandler owner){
            this.owner = owner;
        }
        
        @Override
        public void run(){
            UniPay.showPayResult(owner.pay, "支付已提交");
        }
    }
