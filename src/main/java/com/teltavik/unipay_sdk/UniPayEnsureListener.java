/*
 * Routes the first payment-confirmation dialog's choice. Flag 1 starts the normal payment, 2
 * cancels, 3 goes to third-party payment, and 6 starts redeem-code exchange. Any other flag does
 * nothing.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.teltavik.dialog.ExchangeCodeDialog;
import com.teltavik.dialog.PExchangeCodeDialog;
import com.teltavik.dialog.UniPayEnSureDialog;
import com.teltavik.log.LogUtils;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.tools.PhoneInfoTools;

class UniPayEnsureListener implements UniPayEnSureDialog.UniPayEnsureListenr {
    final UniPay pay;

    UniPayEnsureListener(UniPay pay) {
        this.pay = pay;
    }

    @Override
    public void UniPayEnSureResult(int flag) {
        if (flag == 1) {
            this.pay.showProgressDialog("正在鉴权，请稍后...");
            // The shared other-pay mode is cleared here and set at flag 3, so later steps such as
            // OtherPayCheckRunnable pick the right path.
            UniPay.getInstance().setOtherPay(false);
            UniPay.startPay(this.pay);
        } else if (flag == 2) {
            LogUtils.myLog_i("S32：用户取消支付...##","dev","Unipay");
            this.pay.sendFailedLog("用户取消支付");
        } else if (flag == 3) {
            // With otherpay configured, the callback gets code 6 and the state is reset, and no
            // third-party check runs in the SDK.
            if (MultimodeConfig.getOtherpay()) {
                LogUtils.myLog_i("其他第三方支付##","dev","Unipay");
                UniPay.getCallback(this.pay).PayResult(6, "其他第三方支付");
                UniPay.resetPayState(this.pay);
            } else {
                this.pay.showProgressDialog("正在鉴权，请稍后...");
                LogUtils.myLog_i("第三方支付检查支付条件##","dev","Unipay");
                UniPay.getInstance().setOtherPay(true);
                this.pay.otherPayChoice();
            }
        } else if (flag == 6) {
            // The exchange path needs all of these to pass: checkStatus, then a Unicom IMSI,
            // before a dialog is shown. Each failure goes to sendFailedLog with its own message.
            LogUtils.myLog_i("S22:兑换码开始##","dev","Unipay");
            // Paying is cleared before the checks, so a failed check does not leave a payment
            // marked as running.
            UniPay.setPaying(this.pay, false);
            if (this.pay.checkStatus()) {
                if (PhoneInfoTools.isUnicomCard(MultimodeConfig.getImsi())) {
                    // Only an exact landscape request uses ExchangeCodeDialog; every other
                    // orientation uses PExchangeCodeDialog.
                    if (((Activity) UniPay.getActivity(this.pay)).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        LogUtils.myLog_i("S11:01展示第一次确认界面##","dev","Unipay");
                        // The price is turned into text by concatenation for the dialog.
                        new ExchangeCodeDialog(UniPay.getActivity(this.pay), UniPay.getGoodsName(this.pay), UniPay.getPrice(this.pay) + "", UniPay.getServicePhone(this.pay), new ExchangeCodeHandler(this.pay)).show();
                    } else {
                        LogUtils.myLog_i("S11:02展示第一次确认界面##","dev","Unipay");
                        new PExchangeCodeDialog(UniPay.getActivity(this.pay), UniPay.getGoodsName(this.pay), UniPay.getPrice(this.pay) + "", UniPay.getServicePhone(this.pay), new ExchangeCodeHandler(this.pay)).show();
                    }
                } else {
                    this.pay.sendFailedLog("非联通号码无法完成兑换");
                }
            } else {
                this.pay.sendFailedLog("手机网络或者配置错误");
            }
        }

    }
}
