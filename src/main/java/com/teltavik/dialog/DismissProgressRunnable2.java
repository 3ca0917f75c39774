/*
 * Runnable that dismisses the progress dialog held by the UniPay singleton when it is run.
 */
package com.teltavik.dialog;

import com.teltavik.unipay_sdk.UniPay;

class DismissProgressRunnable2 implements Runnable {
	final RegisterResponseListener controller;
	DismissProgressRunnable2(RegisterResponseListener controller)
	{
		this.controller=controller;
	}
	@Override
	public void run() {
		UniPay.getInstance().DismissProgressDialog();

	}

}
