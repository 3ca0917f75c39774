/*
 * Handles the result of the exchange-code dialog. Code 6 starts redeeming the entered code, code 2
 * only logs the cancel, and other values do nothing.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.dialog.ExchangeCodeDialog;
import com.teltavik.log.LogUtils;

class ExchangeCodeHandler implements ExchangeCodeDialog.ExchangeCodeListener
{
    final UniPay owner;
    
    ExchangeCodeHandler(UniPay owner)
    {
   	 this.owner = owner;
    }
	@Override
	public void OneSure(int result, int code) 
	{
		if (result == 6)
		{
			LogUtils.myLog_i("S201:兑换码开始...##", "paysdk", "Unipay");
        
			// When checkStatus fails, a NetworkUnavailableToast is posted to the UI thread and no
			// state changes.
			if(owner.checkStatus())
			{
				// The code goes into a static UniPay field before the phone lookup so the later
				// exchange step can read it.
				UniPay.exchangeCode = code;
				owner.showProgressDialog("正在兑换请稍等...");
				owner.paying = true;
				owner.fetchPhoneForExchangeCode();
			}
			else
			{
				((Activity) owner.context).runOnUiThread(new NetworkUnavailableToast(this));
			}
			
		}
		else if(result == 2)
		{
			try
			{
				LogUtils.myLog_i("S22:取消兑换##", "paysdk", "Unipay");
                
				LogUtils.myLog_i("S32：用户取消兑换码...##", "paysdk", "Unipay");
				 
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		
	}
	
}
