/*
 * Runnable that, when run, shows a short toast in the context of its LoadResultListener's
 * LoadDialog and writes a matching info log line.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class PasswordParseFailTask implements Runnable {
	final LoadResultListener handler;

	PasswordParseFailTask(LoadResultListener listener) {
		handler = listener;
	}

	@Override
	public void run() {
		Toast.makeText(LoadDialog.getContext(handler.loadDialog), "解析数据失败!", 1000).show();
        LogUtils.myLog_i("解析密码数据失败!", "xyf", "Unipay");
	}
}
