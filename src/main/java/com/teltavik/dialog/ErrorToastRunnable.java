/*
 * Reports a verification-code request error on the UI thread. A message containing 网店用户 closes the
 * dialog, shows the message with a suffix and passes operation 3 with the trimmed phone to the
 * listener. Any other message is just shown.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

class ErrorToastRunnable implements Runnable
{
	final VerifyCodeRequestListener owner;
	final String message;
	
	ErrorToastRunnable(VerifyCodeRequestListener owner, String message)
	{
		this.owner =owner;
		this.message =message;
	}

	@Override
	public void run()
	{
		// The button is re-enabled first so the plain path leaves sending possible, and the marker
		// path turns it off again.
		PersonalMessage.getSendButton(owner.personalMessage).setEnabled(true);
		if(-1!=message.indexOf("网店用户")){
			PersonalMessage.getSendButton(owner.personalMessage).setEnabled(false);
			owner.personalMessage.dismiss();
			Toast.makeText(PersonalMessage.getContext(owner.personalMessage), message+"，请直接登录", 1000).show();
			PersonalMessage.getListener(owner.personalMessage).operation(3, PersonalMessage.getPhoneEdit(owner.personalMessage).getText().toString().trim(), null, null);
			
			LogUtils.myLog_i("用户获取密码!", "xyf", "Unipay");
		}
		else
		{
			Toast.makeText(PersonalMessage.getContext(owner.personalMessage), message, 1000).show();
		}
	}
}
