/*
 * Handles the VAC payment failure dialog: one choice resends the VAC request and the other gives
 * up and returns to the game.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.VacPayFailDialog;
import com.teltavik.log.LogUtils;
import com.teltavik.tools.MultimodeConfig;

class VacPayFailHandler implements VacPayFailDialog.VacPayFailListener {
    final UniPay pay;

    VacPayFailHandler(UniPay pay) {
        this.pay = pay;
    }

    public void VacFailOperation(int operation) {
        if (operation == 1) {
            LogUtils.myLog_i("S91:重新支付...##","dev","Unipay");
            // The progress dialog stays up until VacPayResponseListener handles the new reply.
            this.pay.showProgressDialog("正在支付...");
            // prepareVacRequest runs before the request so that getVacParams returns the
            // parameters for this retry.
            UniPay.prepareVacRequest(this.pay);
            UniPay.getRequester(this.pay).request(MultimodeConfig.VAC_URL, "GET", UniPay.getVacParams(this.pay), new VacPayResponseListener(this.pay));
        } else if (operation == 2) {
            LogUtils.myLog_i("S92:返回游戏...##","dev","Unipay");
            // Returning to the game is reported through sendFailedLog, and any other operation
            // value is ignored.
            this.pay.sendFailedLog("返回游戏");

        }

    }
}
