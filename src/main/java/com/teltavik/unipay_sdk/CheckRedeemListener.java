/*
 * Handles the reply to a redeem-code check. It stores the parsed CheckRedeemRsp on UniPay, hides
 * the progress dialog and picks one of three UI-thread runnables: success, exchange failure, or
 * the failure page.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.CheckRedeemRsp;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;

class CheckRedeemListener implements AsyncMultimode.RequestListener {
    final UniPay pay;

    CheckRedeemListener(UniPay pay) {
        this.pay = pay;
    }

    public void onComplete(InputStream stream) {
        UniPay.setRedeemRsp(this.pay, XMLUtil.parserXml(CheckRedeemRsp.class, stream));
        this.pay.DismissProgressDialog();
        // A null response from parsing, or any HRet other than "0", goes to the failure page
        // instead of the check-result test.
        if (UniPay.getRedeemRsp(this.pay) != null && "0".equals(UniPay.getRedeemRsp(this.pay).getHRet())) {
            // CheckResult "0" shows the success dialog; any other value shows the exchange-fail
            // dialog.
            if (UniPay.getRedeemRsp(this.pay).getCheckResult().equals("0")) {
                ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new ExchangeSuccessRunnable(this));
            } else {
                ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new ExchangeFailRunnable(this));
            }
        } else {
            this.pay.DismissProgressDialog();
            LogUtils.myLog_i("S542:服务器解析失败...##","dev","Unipay");
            ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new ExchangeFailPageRunnable(this));
        }

    }

    /**
     * Request errors lead to the same failure page as an unparseable or non-"0" response.
     */
    public void onError(Exception e) {
        this.pay.DismissProgressDialog();
        ((Activity) UniPay.getActivity(this.pay)).runOnUiThread(new ExchangeFailPageRunnable(this));
    }
}
