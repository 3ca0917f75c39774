/*
 * Receives the order-number reply for third-party pay: the XML is parsed into a UniPay3rdRsp
 * stored on the UniPay instance and AlipayPayRunnable is posted to the UI thread; on error,
 * OrderFailRunnable is posted instead.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.beans.UniPay3rdRsp;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;

class OrderNumberListener implements AsyncMultimode.RequestListener{
    
    final UniPay pay;
    OrderNumberListener(UniPay pay){
        this.pay = pay;
    } 

    @Override
    public void onComplete(InputStream response) {

		UniPay.getInstance().DismissProgressDialog();

        // The parsed reply is stored before the runnable is posted, so the runnable can read it
        // back from the instance.
        UniPay.setThirdPayRsp(pay, XMLUtil.parserXml(UniPay3rdRsp.class, response));

		pay.DismissProgressDialog();

        ((Activity) UniPay.getActivity(pay)).runOnUiThread(new AlipayPayRunnable(this));
    }

    @Override
    public void onError(Exception e) {
        pay.DismissProgressDialog();
        LogUtils.myLog_i("获取订单号失败##", "xyf", "Unipay");

        ((Activity) UniPay.getActivity(pay)).runOnUiThread(new OrderFailRunnable(this));
    }
}
