/*
 * Reports a generic pay failure through the pay object held by the given AlipayResultHandler.
 */
package com.teltavik.unipay_sdk;

class PayFailedTask implements Runnable
{
    final AlipayResultHandler owner;
    
    PayFailedTask(AlipayResultHandler owner)
    {
   	 this.owner = owner;
    }
	@Override
	public void run()
	{
		owner.pay.sendFailedLog("支付失败");
		
	}
	
}
