/*
 * Tells the user that a data request from the personal-message page failed, with a toast and a
 * matching log line, and leaves every button as it is.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class DataFailedRunnable implements Runnable {

  final VerifyCodeRequestListener page;

  DataFailedRunnable(VerifyCodeRequestListener page) {
    this.page = page;
  }

  @Override
  public void run() {
    Toast.makeText(PersonalMessage.getContext(page.personalMessage), "获取数据失败!", 1000).show();
    LogUtils.myLog_i("获取数据失败!", "paydebug", "Unipay");
  }

}
