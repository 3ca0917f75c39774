/*
 * Acts on the portrait VAC confirm dialog. Flag 1 checks the network and, if it is up, shows a
 * progress dialog and sends the VAC pay request with a VacPayResponseListener. Flag 2 reports a
 * user cancel, and other flags do nothing.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.PVacEnSureDialog;
import com.teltavik.log.LogUtils;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.tools.PhoneInfoTools;

class VacConfirmResultListener implements PVacEnSureDialog.PVacEnSureResultListener{

        final UniPay pay;
        VacConfirmResultListener(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void VacResult(int flag) {

            if(flag == 1){
                // With no network the request is never sent and the failure is reported at once.
                if (!PhoneInfoTools.isNetAvailable(UniPay.getActivity(pay))) {
                    LogUtils.myLog_i("S47:状态检测失败，网络连接不可用...##",
                            "xyf", "Unipay");
                    pay.sendFailedLog("您的网络连接好像有问题，请重试");
                } else {
                    LogUtils.myLog_i("S81:开始支付请求...##", "xyf", "Unipay");

                    pay.showProgressDialog("正在支付...");

                    // The VAC parameters are read for the GET request only after prepareVacRequest
                    // has run on the same instance.
                    UniPay.prepareVacRequest(pay);
                    UniPay.getRequester(pay).request(MultimodeConfig.VAC_URL, "GET",
                            UniPay.getVacParams(pay), new VacPayResponseListener(pay));
                }
            } else if(flag == 2){
                LogUtils.myLog_i("S32：用户取消支付...##", "xyf", "Unipay");

                pay.sendFailedLog("用户取消支付");

            }
        }
    }
