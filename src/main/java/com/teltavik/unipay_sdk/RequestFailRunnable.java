/*
 * Runnable that reports a failed server request through sendFailedLog on the UniPay held by its
 * WebPayResultListener.
 */
package com.teltavik.unipay_sdk;

class RequestFailRunnable implements Runnable{

        final WebPayResultListener owner;
        RequestFailRunnable(WebPayResultListener owner){
            this.owner = owner;
        }
        
        @Override
        public void run(){

            owner.pay.sendFailedLog("请求服务器失败...");

        }
    }
