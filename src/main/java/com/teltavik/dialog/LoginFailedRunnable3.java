/*
 * Reports a failed login: it logs the failure, shows a toast in the dialog's context and enables
 * the login button again on the dialog held by the LoginRequestListener, so the user can retry.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class LoginFailedRunnable3 implements Runnable {


    LoginFailedRunnable3(LoginRequestListener holder) {
        this.holder = holder;
    }


    @Override
    public void run() {

        // 提示用户登录失败
        LogUtils.myLog_i("登录失败!", "xyf", "Unipay");
        Toast.makeText(OtherPayLostPersonalMessage.getContext(this.holder.dialog), "登录失败!", 1000).show();
        // 登录按钮设为可点
        OtherPayLostPersonalMessage.getLoginButton(this.holder.dialog).setEnabled(true);

    }

    final LoginRequestListener holder;

}
