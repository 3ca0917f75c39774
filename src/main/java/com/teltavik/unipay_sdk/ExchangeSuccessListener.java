/*
 * Handles the user's answer on the exchange-success dialog: results 1 and 2 both log and pass
 * "兑换成功" (exchange succeeded) to showExchangeResult, and any other result is ignored.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.ExchangeCodeSuccess;
import com.teltavik.log.LogUtils;

class ExchangeSuccessListener implements ExchangeCodeSuccess.ExchangeCodeSuccessListener{

        final UniPay pay;
        ExchangeSuccessListener(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void OneSure(int result) {
            if (1 == result) {
				LogUtils.myLog_i("S31:用户兑换成功返回游戏...##", "xyf", "Unipay");

                UniPay.showExchangeResult(pay, "兑换成功");
			} else if (2 == result) {
				LogUtils.myLog_i("S31:用户兑换成功返回游戏...##", "xyf", "Unipay");

                UniPay.showExchangeResult(pay, "兑换成功");
			}
        }
    }
