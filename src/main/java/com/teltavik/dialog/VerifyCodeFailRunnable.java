/*
 * Shows a toast and writes a log line saying the verification code could not be fetched, using the
 * context of the PersonalMessage held by the given VerifyCodeRequestListener.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class VerifyCodeFailRunnable implements Runnable
{
	final VerifyCodeRequestListener holder;
	
	VerifyCodeFailRunnable(VerifyCodeRequestListener holder)
	{
		super();
		this.holder = holder;
	}
	
	@Override
	public void run()
	{
		Toast.makeText(PersonalMessage.getContext(holder.personalMessage), "获取验证码失败!", 1000).show();
		LogUtils.myLog_i("获取验证码失败!","xyf","Unipay");
	}
}
