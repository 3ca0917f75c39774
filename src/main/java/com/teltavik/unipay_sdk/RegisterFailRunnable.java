/*
 * Logs a failed ordinary-user registration and passes that failure to sendFailedLog on the
 * listener's UniPay owner.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.log.LogUtils;

class RegisterFailRunnable implements Runnable {
    final RegisterResponseListener listener;

    RegisterFailRunnable(RegisterResponseListener listener) {
        this.listener = listener;
    }

    public void run() {
        LogUtils.myLog_i("普通用户注册失败##","dev","Unipay");
        this.listener.owner.sendFailedLog("普通用户注册失败");
    }
}
