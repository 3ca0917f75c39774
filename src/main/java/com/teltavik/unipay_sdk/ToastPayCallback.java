/*
 * Pay-result callback for MainActivity that shows the result text as a toast and ignores the
 * status code.
 */
package com.teltavik.unipay_sdk;

import android.widget.Toast;

class ToastPayCallback implements UniPay.UniPayCallBack{
	
		final MainActivity activity;
		ToastPayCallback(MainActivity activity){
			this.activity = activity;
		}

		@Override
        public void PayResult(int status, String value) {

        	Toast.makeText(activity, value, 1000).show();

        }
	
}
