package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

/**
 * Runs on the UI thread when the login request fails. It logs, shows a toast and enables the login
 * button again for a retry.
 */
class LoginFailedRunnable2 implements Runnable {
  
  final LoginRequestListener page;

  LoginFailedRunnable2(LoginRequestListener page) {
    this.page = page;
  }

  @Override
  public void run() {    
    LogUtils.myLog_i("登录失败!", "paydebug", "Unipay");
    Toast.makeText(OtherPayLostPersonalMessage.getContext(page.dialog), "登录失败!", 1000).show();
    OtherPayLostPersonalMessage.getLoginButton(page.dialog).setEnabled(true);
  }

}
