/*
 * Handles the user's answer on the exchange-failure dialog: results 1 and 2 both log and report
 * "兑换失败" (exchange failed) through sendFailedLog, and any other result does nothing.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.ExchangeCodeSuccess;
import com.teltavik.log.LogUtils;

class ExchangeFailListener implements ExchangeCodeSuccess.ExchangeCodeSuccessListener{

        final UniPay pay;
        ExchangeFailListener(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void OneSure(int result) {
            if (1 == result) {
				LogUtils.myLog_i("S33:兑换失败...##", "xyf", "Unipay");

                pay.sendFailedLog("兑换失败");
			} else if (2 == result) {
				LogUtils.myLog_i("S33:兑换失败...##", "xyf", "Unipay");

                pay.sendFailedLog("兑换失败");
			}
        }
    }
