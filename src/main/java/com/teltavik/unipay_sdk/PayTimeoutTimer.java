/*
 * Countdown that ends a pay attempt on timeout: when it finishes, it unregisters the receiver,
 * cancels the stored timer, closes the progress dialog and posts AuthFailRunnable to the UI
 * thread; ticks do nothing.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.os.CountDownTimer;

class PayTimeoutTimer extends CountDownTimer{

        final UniPay pay;
        public PayTimeoutTimer(UniPay pay,long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.pay = pay;
        }
        
        @Override
        public void onFinish() {

            // Unregistering throws if the receiver is not registered, and the catch keeps that
            // from stopping the cleanup below.
            try {
            	UniPay.getActivity(pay).unregisterReceiver(UniPay.getReceiver(pay));
			} catch (Exception e) {
				e.printStackTrace();
			}

            if(UniPay.getTimer(pay)!=null){
                UniPay.getTimer(pay).cancel();
            }

            pay.DismissProgressDialog();

            ((Activity) UniPay.getActivity(pay)).runOnUiThread(new AuthFailRunnable(this));
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
