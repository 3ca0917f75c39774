/*
 * Logs that the network dropped after the pay request was sent, then hands handling to the pay
 * object held by the given VacPayResponseListener.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.log.LogUtils;

class NetworkDisconnectTask implements Runnable
{
     final VacPayResponseListener owner;
     
     NetworkDisconnectTask(VacPayResponseListener owner)
     {
    	 this.owner = owner;
     }
	@Override
	public void run() 
	{
		LogUtils.myLog_i("S31:网络断开，支付请求已经提交##","paysdk","Unipay");
		owner.pay.NetworkDisconnectInPayingHandler();	
	}
	
}
