/*
 * Receives the login dialog's outcome for its owning dialog. Operation 1 logs in with the given
 * phone and password, operation 2 re-enables the login and register buttons and logs a cancel, and
 * any other code does nothing.
 */
package com.teltavik.dialog;

import com.teltavik.log.LogUtils;

class LoginDialogListener implements LoadDialog.LoadDialogListener
{
	final OtherPayLostPersonalMessage dialog;
	
	LoginDialogListener(final OtherPayLostPersonalMessage dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void operation(int operation, String phone, String passwd)
	{
		if(1==operation){
			OtherPayLostPersonalMessage.login(dialog,phone,passwd);
		}
		else if(2==operation)
		{
			OtherPayLostPersonalMessage.getLoginButton(dialog).setEnabled(true);
			OtherPayLostPersonalMessage.getRegisterButton(dialog).setEnabled(true);
			LogUtils.myLog_i("用户取消登录！", "xyf", "Unipay");
		}
	}
}
