package com.teltavik.unipay_sdk;

/**
 * Re-runs pay with the owner's saved order fields when the phone lookup returned a Unicom IMSI
 * (46001) without a mobile number.
 */
class PayRetryTask implements Runnable
{
    final PhoneFetchListener listener;

    PayRetryTask(PhoneFetchListener listener)
    {
   	this.listener = listener;
    }
	@Override
	public void run()
	{     //第一次确认界面
	                       listener.owner.DismissProgressDialog();
			               // checkingExchangeCode is cleared first so the repeated pay call takes the
			               // ordinary payment path.
			               listener.owner.checkingExchangeCode = false;
	                       listener.owner.pay(listener.owner.context, listener.owner.appName, listener.owner.gameName,
	                    		   listener.owner.servicePhone, listener.owner.goodsName, listener.owner.price, 
	                    		   listener.owner.payValue, listener.owner.cpCode, listener.owner.orderId,
	                    		   listener.owner.callback);			
	}
}
