/*
 * Completes a successful login on the UI thread. It logs, closes the SDK progress dialog, shows a
 * toast and saves the phone in MultimodeConfig, then passes the login type, the phone and the
 * dialog's views and buttons to onLoginSuccess.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.unipay_sdk.UniPay;

class LoginSuccessRunnable implements Runnable
{
	final int loginType;
	final String phone;
	final LoginRequestListener owner;
	
	LoginSuccessRunnable(LoginRequestListener owner, String phone, int loginType)
	{
		this.owner =owner;
		this.phone =phone;
		this.loginType =loginType;
	}

	@Override
	public void run()
	{
		LogUtils.myLog_i("登录成功!", "xyf", "Unipay");
		
		UniPay.getInstance().DismissProgressDialog();
		
		Toast.makeText(OtherPayLostPersonalMessage.getContext(owner.dialog), "登录成功！", 1000).show();
		// The phone is saved before onLoginSuccess runs, so any read of MultimodeConfig from there
		// sees the new phone.
		MultimodeConfig.setPhone(phone);
		OtherPayLostPersonalMessage.onLoginSuccess(owner.dialog, loginType, phone,OtherPayLostPersonalMessage.getPhoneView(owner.dialog), OtherPayLostPersonalMessage.getHintView(owner.dialog),
				OtherPayLostPersonalMessage.getHintView(owner.dialog), OtherPayLostPersonalMessage.getLoginButton(owner.dialog), OtherPayLostPersonalMessage.getLoginButton(owner.dialog));
	}
}
