/*
 * Disables the password button of the controller's LoadDialog and shows a password-sent toast.
 * Because it touches views, it must run on the UI thread.
 */
package com.teltavik.dialog;

import android.widget.Toast;

class PasswordSentToastRunnable implements Runnable {
	final LoadResultListener controller;
	PasswordSentToastRunnable(LoadResultListener controller)
	{
		this.controller=controller;
	}
	@Override
	public void run() {
		LoadDialog.getPasswordButton(controller.loadDialog).setEnabled(false);
		Toast.makeText(LoadDialog.getContext(controller.loadDialog), "密码已下发",1000).show();	
	}

}
