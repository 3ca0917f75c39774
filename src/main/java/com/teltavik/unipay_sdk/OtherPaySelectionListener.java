/*
 * Maps the choice from the alternative-payment dialog to an action: codes 1 to 3 each start one
 * pay flow, 4 reports a user cancel, 5 restarts the whole payment with the stored order data, and
 * any other code is ignored.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.OtherPayLostPersonalMessage;
import com.teltavik.log.LogUtils;

class OtherPaySelectionListener implements OtherPayLostPersonalMessage.OtherPaySelectedListener{

        final UniPay pay;
        OtherPaySelectionListener(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void OtherPaySelect(int select) {
            switch (select) {
            case 1:
                LogUtils.myLog_i("S211:支付宝控件支付开始...##", "xyf", "Unipay");
				UniPay.startAlipayControlPay(pay);
				break;
			case 2:
                LogUtils.myLog_i("S212:神州付支付开始...##", "xyf", "Unipay");
				UniPay.startShenzhouPay(pay);
				break;
			case 3:
                LogUtils.myLog_i("S213:支付宝网页支付开始...##", "xyf", "Unipay");
				UniPay.startAlipayWebPay(pay);
				break;
			case 4:
                LogUtils.myLog_i("S32：用户取消支付...##", "xyf", "Unipay");

                pay.sendFailedLog("用户取消支付");

				break;
			case 5:
                LogUtils.myLog_i("S32：用户取消支付...##", "xyf", "Unipay");
                // The paying flag is cleared before pay is called again. Every argument is read
                // back from this instance, so the retry reuses the first attempt's activity,
                // goods, price, order number and callback.
                UniPay.setPaying(pay, false);
                pay.pay(
                        UniPay.getActivity(pay), 
                        UniPay.getAppName(pay),
                        UniPay.getGameName(pay), 
                        UniPay.getServicePhone(pay),
                        UniPay.getGoodsName(pay),
                        UniPay.getPrice(pay), 
                        UniPay.getPayValue(pay), 
                        UniPay.getCpCode(pay),
                        UniPay.getOrderNumber(pay),
                        UniPay.getCallback(pay)
                        );
				break;
			default:
				break;
			}
        }
    }
