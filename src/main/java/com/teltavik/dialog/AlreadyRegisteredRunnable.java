/*
 * Handles the reply that the user is already registered. It re-enables the dialog's register,
 * Alipay and login buttons, logs the prompt to log in and shows it as a toast, then opens a
 * LoadDialog whose listener is a LoginDialogListener bound to the same dialog.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class AlreadyRegisteredRunnable implements Runnable {
  
  final RegisterResponseListener page;

  AlreadyRegisteredRunnable(RegisterResponseListener page) {
    this.page = page;
  }

  @Override
  public void run() {    
    OtherPayLostPersonalMessage.getRegisterButton(page.dialog).setEnabled(true);
    OtherPayLostPersonalMessage.getAlipayButton(page.dialog).setEnabled(true);
    OtherPayLostPersonalMessage.getLoginButton(page.dialog).setEnabled(true);
    LogUtils.myLog_i("您已注册，请直接登录！", "paydebug", "Unipay");
    Toast.makeText(OtherPayLostPersonalMessage.getContext(page.dialog), "您已注册，请直接登录！", 1000).show();
    new LoadDialog(OtherPayLostPersonalMessage.getContext(page.dialog), new LoginDialogListener(page.dialog)).show();
  }

}
