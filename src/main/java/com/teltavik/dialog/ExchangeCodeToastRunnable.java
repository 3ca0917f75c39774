/*
 * Shows a toast asking for an exchange code, using the context of the dialog held by the owning
 * touch listener.
 */
package com.teltavik.dialog;

import android.widget.Toast;

class ExchangeCodeToastRunnable implements Runnable
{
	final ExchangeCodeTouchListener2 owner;
	
	ExchangeCodeToastRunnable(ExchangeCodeTouchListener2 owner)
	{
		this.owner =owner;
	}

	@Override
	public void run()
	{
		Toast.makeText(ExchangeCodeDialog.getContext(owner.dialog), "请输入兑换码", 1000).show();
	}
}
