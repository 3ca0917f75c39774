/*
 * Runnable that closes the UniPay progress dialog; it stores the listener passed in but run never
 * uses it.
 */
package com.teltavik.dialog;

import com.teltavik.unipay_sdk.UniPay;

		class DismissProgressRunnable implements Runnable{
			final RegisterResponseListener host;
			DismissProgressRunnable(RegisterResponseListener listener){
				host = listener;
			}

			@Override
			public void run() {
				UniPay.getInstance().DismissProgressDialog();
			}
			
		}
