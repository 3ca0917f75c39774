/*
 * Handles a failed registration on the personal-message dialog. It toasts and logs the failure,
 * then re-enables the register, Alipay and login buttons so the user can choose again.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class RegisterFailedRunnable implements Runnable {
  
  final RegisterResponseListener page;

  RegisterFailedRunnable(RegisterResponseListener page) {
    this.page = page;
  }

  @Override
  public void run() {
    Toast.makeText(OtherPayLostPersonalMessage.getContext(page.dialog), "注册失败！", 1000).show();  
    LogUtils.myLog_i("注册失败！", "paydebug", "Unipay"); 
    OtherPayLostPersonalMessage.getRegisterButton(page.dialog).setEnabled(true);
    OtherPayLostPersonalMessage.getAlipayButton(page.dialog).setEnabled(true);
    OtherPayLostPersonalMessage.getLoginButton(page.dialog).setEnabled(true);
  }

}
