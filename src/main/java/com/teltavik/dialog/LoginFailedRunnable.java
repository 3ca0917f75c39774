/*
 * Reports a failed login. It logs the failure, shows a toast using the dialog's context, then
 * re-enables the dialog's login button so the user can try again.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

/**
 * 登录失败显示登录失败的字样
 */
class LoginFailedRunnable implements Runnable {
    final LoginRequestListener holder;

    LoginFailedRunnable(LoginRequestListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LogUtils.myLog_i("登录失败!", "xyf", "Unipay");
        Toast.makeText(OtherPayLostPersonalMessage.getContext(this.holder.dialog), "登录失败!",
                1000).show();
        OtherPayLostPersonalMessage.getLoginButton(this.holder.dialog).setEnabled(true);
    }
}
