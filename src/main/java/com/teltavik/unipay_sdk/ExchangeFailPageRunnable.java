/*
 * Shows the exchange-failure dialog for the current order, choosing the layout from the activity's
 * requested orientation; both dialogs report back to an ExchangeFailListener on the same UniPay.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.teltavik.dialog.ExchangeCodeSuccess;
import com.teltavik.dialog.PExchangeCodeSuccess;
import com.teltavik.log.LogUtils;

class ExchangeFailPageRunnable implements Runnable{

        final CheckRedeemListener owner;
        ExchangeFailPageRunnable(CheckRedeemListener owner){
            this.owner = owner;
        }
        
        @Override
        public void run() {
			int orientation = ((Activity) UniPay.getActivity(owner.pay)).getRequestedOrientation();
			// Only an orientation requested as exactly landscape gets ExchangeCodeSuccess;
			// portrait, sensor-driven or unspecified requests all get the portrait
			// PExchangeCodeSuccess.
			if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				LogUtils.myLog_i("展示兑换失败页面##", "xyf", "Unipay");

                ExchangeCodeSuccess dialog =
                        new ExchangeCodeSuccess(UniPay.getActivity(owner.pay), UniPay
								.getOrderNumber(owner.pay), "您兑换失败",new ExchangeFailListener(owner.pay));
				dialog.show();
			} else {
				LogUtils.myLog_i("展示兑换失败页面##", "xyf", "Unipay");
                PExchangeCodeSuccess dialog =
                        new PExchangeCodeSuccess(UniPay.getActivity(owner.pay), UniPay
								.getOrderNumber(owner.pay), "您兑换失败",new ExchangeFailListener(owner.pay));
				dialog.show();
			}
        }
    }
