package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

/**
 * Restores the register, login and back buttons after a failed registration so the user can retry.
 */
class RegisterFailTask implements Runnable {
	final RegisterResponseListener handler;

	RegisterFailTask(RegisterResponseListener listener) {
		handler = listener;
	}

	@Override
	public void run() {
		// All three buttons are re-enabled before the toast, so the dialog is usable again at
		// once.
		OtherPayLostPersonalMessage.getRegisterButton(handler.dialog).setEnabled(true);
		OtherPayLostPersonalMessage.getLoginButton(handler.dialog).setEnabled(true);
        OtherPayLostPersonalMessage.getBackButton(handler.dialog).setEnabled(true);
        LogUtils.myLog_i("注册失败！", "xyf", "Unipay");
		Toast.makeText(OtherPayLostPersonalMessage.getContext(handler.dialog),
                "注册失败！", 1000).show();
	}
}
