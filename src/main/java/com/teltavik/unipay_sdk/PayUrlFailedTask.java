/*
 * Logs and reports a failure to get the Alipay payment URL through the pay object of the given
 * WebPayResultListener.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.log.LogUtils;

class PayUrlFailedTask implements Runnable
{
    final WebPayResultListener owner;
    
    PayUrlFailedTask(WebPayResultListener owner)
    {
   	 this.owner = owner;
    }
	
	@Override
	public void run()
	{
		LogUtils.myLog_i("支付宝url获取失败##", "paysdk", "Unipay");
	 	owner.pay.sendFailedLog("支付宝url获取失败");		
	}
	
}
