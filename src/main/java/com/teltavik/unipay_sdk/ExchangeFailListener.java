package com.teltavik.unipay_sdk;

import com.teltavik.dialog.ExchangeCodeSuccess;
import com.teltavik.log.LogUtils;

class ExchangeFailListener implements ExchangeCodeSuccess.ExchangeCodeSuccessListener{

        final UniPay pay;
        ExchangeFailListener(UniPay _payobj){
            pay = _payobj;
        }
        
        @Override
        public void OneSure(int isSuccess) {
            // Codes 1 and 2 both report the same failure; any other code does nothing.
            if (1 == isSuccess) {
				LogUtils.myLog_i("S33:兑换失败...##", "xyf", "Unipay");

                pay.sendFailedLog("兑换失败");
			} else if (2 == isSuccess) {
				LogUtils.myLog_i("S33:兑换失败...##", "xyf", "Unipay");

                pay.sendFailedLog("兑换失败");
			}
        }
    }
