/*
 * Handles the VAC pay reply: the XML is parsed into a PayviaVACRsp kept on the UniPay instance.
 * HRet and Status then choose between reporting success, PayFailDialogRunnable2,
 * PayFailDialogRunnable and a network-disconnect task; the last three are posted to the UI thread.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;

import com.teltavik.beans.PayviaVACRsp;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.Utilities;
import com.teltavik.xmlParser.XMLUtil;

import java.io.InputStream;

class VacPayResponseListener implements AsyncMultimode.RequestListener{

    final UniPay pay;
    VacPayResponseListener(UniPay pay){
        this.pay = pay;
    } 

    @Override
    public void onComplete(InputStream response) {
        try {
        	
        	pay.DismissProgressDialog();
            
            UniPay.setVacRsp(pay, XMLUtil.parserXml(PayviaVACRsp.class,response));

			if (null != UniPay.getVacRsp(pay)) {
				// HRet "0" with status "00000" is the only success. HRet "0" with another status
				// uses PayFailDialogRunnable2, and any other HRet uses PayFailDialogRunnable.
				if (UniPay.getVacRsp(pay).getHRet().equals("0")) {
					if (UniPay.getVacRsp(pay).getStatus().equals("00000")) {
						LogUtils.myLog_i("S31:给游戏发送支付成功回调结果...##",
								"xyf", "Unipay");
						UniPay.showPayResult(pay, "支付成功");
						// The encrypt value from the successful reply is kept in the Utilities
						// singleton.
						Utilities.getInstance().setEncrypt(
								UniPay.getVacRsp(pay).getEncrypt());

					} else {
						((Activity) UniPay.getActivity(pay)).runOnUiThread(new PayFailDialogRunnable2(this));
					}
				} else {

                    ((Activity) UniPay.getActivity(pay)).runOnUiThread(new PayFailDialogRunnable(this));
				}
			} else {
                ((Activity) UniPay.getActivity(pay)).runOnUiThread(new NetworkDisconnectTask(this));
			}
		} catch (Exception e) {
			// Any exception, such as a reply with a null HRet or Status, resets the pay state,
			// cancels the timer and closes the dialog without reporting a result.
			LogUtils.myLog_i(e.getMessage() + "##", "xyf", "Unipay");
			UniPay.resetPayState(pay);

            if (UniPay.getTimer(pay) != null) {
                UniPay.getTimer(pay).cancel();
            }

            pay.DismissProgressDialog();
		}
    }

    @Override
    public void onError(Exception e) {

        pay.sendFailedLog("请求服务器失败...");
     
    }
}
