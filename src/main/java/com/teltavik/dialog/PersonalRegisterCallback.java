package com.teltavik.dialog;

import com.teltavik.log.LogUtils;

/**
 * Handles the registration dialog's outcome: state 1 sends the register request, 2 re-enables the
 * register, Alipay and login buttons, 3 opens a load dialog for the given phone number.
 */
class PersonalRegisterCallback implements PersonalMessage.PersonalRegisterLister {
	final OtherPayLostPersonalMessage message;
	
	
	PersonalRegisterCallback(OtherPayLostPersonalMessage message) {
		super();
		this.message = message;
	}
	
	
	@Override
	public void operation(int state, String phoneNumber, String password,
			String verifyCode) {
		if (state == 1) {
			LogUtils.myLog_i("请求用户注册", "xyf", "Unipay");
			OtherPayLostPersonalMessage.requestRegister(message, phoneNumber, password,
					verifyCode);
		}
		else if (state == 2) {
			// These buttons are expected to have been disabled while registration was shown;
			// cancelling gives them back.
			OtherPayLostPersonalMessage.getRegisterButton(message).setEnabled(true);
			OtherPayLostPersonalMessage.getAlipayButton(message).setEnabled(true);
			OtherPayLostPersonalMessage.getLoginButton(message).setEnabled(true);
			LogUtils.myLog_i("用户取消注册", "xyf", "Unipay");
		}
		else if (state == 3) {
			new LoadDialog(OtherPayLostPersonalMessage.getContext(message),
					new LoginDialogListener(message), phoneNumber).show();
		}
		// Any other state value is ignored.
		
	}
}
