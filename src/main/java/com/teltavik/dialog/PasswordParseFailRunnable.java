/*
 * Shows a toast and writes a log line saying password data could not be parsed, taking the context
 * from the LoadDialog of the given LoadResultListener.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class PasswordParseFailRunnable implements Runnable
{
	final LoadResultListener holder;
	
	PasswordParseFailRunnable(LoadResultListener holder)
	{
		super();
		this.holder = holder;
	}
	
	@Override
	public void run()
	{
		Toast.makeText(LoadDialog.getContext(holder.loadDialog), "解析密码数据失败!", 1000).show();
		LogUtils.myLog_i("解析密码数据失败!","xyf","Unipay");
	}
}
