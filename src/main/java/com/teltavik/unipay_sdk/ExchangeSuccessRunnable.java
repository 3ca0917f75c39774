/*
 * Shows the redeem-success dialog on the UI thread, choosing a landscape or portrait layout from
 * the activity's requested orientation.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.teltavik.dialog.ExchangeCodeSuccess;
import com.teltavik.dialog.PExchangeCodeSuccess;
import com.teltavik.log.LogUtils;

class ExchangeSuccessRunnable implements Runnable {
    final CheckRedeemListener checkListener;

    ExchangeSuccessRunnable(CheckRedeemListener checkListener) {
        this.checkListener = checkListener;
    }

    public void run() {
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE picks ExchangeCodeSuccess; any other
        // requested value, including unspecified or sensor landscape, uses PExchangeCodeSuccess.
        if (((Activity) UniPay.getActivity(this.checkListener.pay)).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            LogUtils.myLog_i("S217：展示兑换成功页面##","dev","Unipay");
            // Both dialogs get the service phone, the fixed success text and an
            // ExchangeSuccessListener bound to the same UniPay.
            new ExchangeCodeSuccess(UniPay.getActivity(this.checkListener.pay), UniPay.getServicePhone(this.checkListener.pay), "您已兑换成功", new ExchangeSuccessListener(this.checkListener.pay)).show();
        } else {
            LogUtils.myLog_i("S217：展示兑换成功页面##","dev","Unipay");
            new PExchangeCodeSuccess(UniPay.getActivity(this.checkListener.pay), UniPay.getServicePhone(this.checkListener.pay), "您已兑换成功", new ExchangeSuccessListener(this.checkListener.pay)).show();
        }

    }
}
