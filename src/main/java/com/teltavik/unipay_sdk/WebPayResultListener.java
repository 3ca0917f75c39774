/*
 * Handles the server reply for web pay: the XML is parsed into a UniPay3rdRsp stored on the UniPay
 * instance. With HRet "0", its fields are built into a payment URL opened by
 * AlipayWebViewRunnable. Other HRet values post PayUrlFailedTask, and an unparsed reply posts
 * RequestFailRunnable, all on the UI thread.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.beans.UniPay3rdRsp;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;
import java.net.URLEncoder;

class WebPayResultListener implements AsyncMultimode.RequestListener{
    
    final UniPay pay;
    WebPayResultListener(UniPay pay){
        this.pay = pay;
    } 

    @Override
    public void onComplete(InputStream response) {

        UniPay.setThirdPayRsp(pay, XMLUtil.parserXml(UniPay3rdRsp.class, response));

	 	LogUtils.myLog_i("S215:支付宝web开始##", "xyf", "Unipay");
	 	if (null != UniPay.getThirdPayRsp(pay)) {
	 		if (UniPay.getThirdPayRsp(pay).getHRet().equals("0")) {
				StringBuffer wapPayReq = new StringBuffer();
	                    try{
				// The URL is the return URL followed by userid, orderid, the UTF-8 encoded subject
				// and totalfee divided by 100; for example, a consume price of "150" gives
				// totalfee=1.5.
				wapPayReq.append(
						UniPay.getThirdPayRsp(pay).getReturnURL()).append("?userid=").append(
								UniPay.getThirdPayRsp(pay).getUserid()).append("&orderid=").append(
										UniPay.getThirdPayRsp(pay).getWoorderid()).append("&subject=")
										.append(URLEncoder.encode(UniPay.getThirdPayRsp(pay).getConsumeName(),"utf-8"))
										.append("&totalfee=")
										.append(Double.valueOf(UniPay.getThirdPayRsp(pay).getConsumePrice()) / 100);
	                    }catch(Exception e){
	                        // If building fails, the buffer keeps what was appended before the
	                        // failure and is still passed to the web view.
	                        e.printStackTrace();
	                    }
				((Activity) UniPay.getActivity(pay)).runOnUiThread(new AlipayWebViewRunnable(this,wapPayReq));
	 		} else {

                ((Activity) UniPay.getActivity(pay)).runOnUiThread(new PayUrlFailedTask(this));
                
			}
	 	} else {
	 		LogUtils.myLog_i("S32请求服务器失败...##", "xyf", "Unipay");

            ((Activity) UniPay.getActivity(pay)).runOnUiThread(new RequestFailRunnable(this));
	 	}
        
    }

    @Override
    public void onError(Exception e) {

        pay.sendFailedLog("请求服务器失败...");

    }
}
