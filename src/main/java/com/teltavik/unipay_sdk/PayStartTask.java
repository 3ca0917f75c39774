/*
 * Calls the owner's startPay on whatever thread runs it.
 */
package com.teltavik.unipay_sdk;

class PayStartTask implements Runnable
{
    final UniPay owner;
    PayStartTask(UniPay owner)
    {
   	 this.owner = owner;
    }
	@Override
	public void run()
	{
       owner.startPay();
	}
	
}
