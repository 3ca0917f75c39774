/*
 * Handles the reply to a third-party pay request. It closes the progress dialog, parses the XML
 * into the pay object's thirdPayRsp, and posts an OrderCheckRunnable to the UI thread to continue.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.beans.UniPay3rdRsp;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;

class ThirdPartyResponseListener implements AsyncMultimode.RequestListener
{
    final UniPay pay;

    ThirdPartyResponseListener(UniPay pay)
    {
    	this.pay = pay;
    }
	@Override
	public void onComplete(InputStream responseData) 
	{
		
		// The dialog is closed through the UniPay singleton rather than the pay field.
		UniPay.getInstance().DismissProgressDialog();
		pay.thirdPayRsp = XMLUtil.parserXml(UniPay3rdRsp.class, responseData);
		LogUtils.myLog_i("S214:神州付开始支付##", "paysdk", "Unipay");
		((Activity) pay.context).runOnUiThread(new OrderCheckRunnable(this));
	}

	/**
	 * Errors end the payment with a failure, which also closes the progress dialog.
	 */
	@Override
	public void onError(Exception e) 
	{
		pay.sendFailedLog("请求服务器失败...");
	}
	
	
}
