package com.teltavik.unipay_sdk;

/**
 * Re-runs pay with the owner's saved order fields after dropping out of the CSA service flow.
 */
class PayRetryTask implements Runnable
{
    final PhoneFetchListener listener;

    PayRetryTask(PhoneFetchListener PFL)
    {
   	listener = PFL;
    }
	@Override
	public void run()
	{     //第一次确认界面
	                       listener.owner.DismissProgressDialog();
			               // getCsaService is cleared first so the repeated pay call takes the
			               // non-CSA path.
			               listener.owner.getCsaService = false;
	                       listener.owner.pay(listener.owner.context, listener.owner.TipMessage, listener.owner.accountCode,
	                    		   listener.owner.ShowMessage, listener.owner.channelCode, listener.owner.consume, 
	                    		   listener.owner.proNameString, listener.owner.PropertiesName, listener.owner.proNameNumber,
	                    		   listener.owner.IDString);			
	}
}
