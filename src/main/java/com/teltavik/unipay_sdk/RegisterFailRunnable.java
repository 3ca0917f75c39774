package com.teltavik.unipay_sdk;

import com.teltavik.log.LogUtils;

class RegisterFailRunnable implements Runnable {
    final RegisterResponseListener context;

    RegisterFailRunnable(RegisterResponseListener context) {
        this.context = context;
    }

    public void run() {
        LogUtils.myLog_i("普通用户注册失败##","dev","Unipay");
        this.context.owner.sendFailedLog("普通用户注册失败");
    }
}
