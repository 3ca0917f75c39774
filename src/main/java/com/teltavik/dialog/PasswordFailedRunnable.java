/*
 * Shows a toast on the load dialog's context when fetching password data fails, logs a more
 * specific message, and changes no button state.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class PasswordFailedRunnable implements Runnable {

  final LoadResultListener page;

  PasswordFailedRunnable(LoadResultListener page) {
    this.page = page;
  }

  @Override
  public void run() {
    Toast.makeText(LoadDialog.getContext(page.loadDialog), "获取数据失败!", 1000).show();
    LogUtils.myLog_i("获取密码数据失败!", "paydebug", "Unipay");
  }

}
