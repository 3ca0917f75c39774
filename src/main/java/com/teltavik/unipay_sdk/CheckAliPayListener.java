/*
 * Receives the reply to an Alipay check, stores the parsed CheckAliPayRsp (or null on error) on
 * UniPay, hides the progress dialog and posts PaySuccessBroadcastRunnable to the UI thread.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.beans.CheckAliPayRsp;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;

class CheckAliPayListener implements AsyncMultimode.RequestListener {
    final UniPay pay;

    CheckAliPayListener(UniPay pay) {
        this.pay = pay;
    }

    public void onComplete(InputStream stream) {
        // The response is stored before the runnable is posted, so the runnable reads it from
        // UniPay.
        UniPay.setAliPayRsp(this.pay, XMLUtil.parserXml(CheckAliPayRsp.class, stream));
        this.pay.DismissProgressDialog();
        ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new PaySuccessBroadcastRunnable(this));
    }

    public void onError(Exception e) {
        // Both callbacks post the same runnable, and null is how it sees a failed request.
        UniPay.setAliPayRsp(this.pay, null);
        this.pay.DismissProgressDialog();
        ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new PaySuccessBroadcastRunnable(this));
    }
}
