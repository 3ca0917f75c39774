package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

/**
 * Runs on the UI thread when login fails. It logs and shows a toast, and changes no button state.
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
  }

}
