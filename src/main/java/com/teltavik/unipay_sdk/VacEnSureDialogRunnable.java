/*
 * Shows the VAC payment-confirm dialog with the configured phone, app, order, game, goods and
 * price, using the landscape dialog only when the activity requests landscape and the portrait one
 * otherwise.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.teltavik.dialog.PVacEnSureDialog;
import com.teltavik.dialog.VacEnSureDialog;
import com.teltavik.tools.MultimodeConfig;

class VacEnSureDialogRunnable implements Runnable{

        final UniPay pay;
        VacEnSureDialogRunnable(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void run(){
            int orientation = ((Activity) UniPay.getActivity(pay)).getRequestedOrientation();
            // The two dialogs report to different listeners: VacEnSureResultHandler in landscape,
            // VacConfirmResultListener in portrait.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // The price is divided by 100.0 for display, so 150 becomes "1.5" and 100 becomes
                // "1.0".
                VacEnSureDialog dia = new VacEnSureDialog(UniPay.getActivity(pay), MultimodeConfig
                        .getPhone(), UniPay.getAppName(pay),
                        UniPay.getOrderNumber(pay), UniPay.getGameName(pay), UniPay.getGoodsName(pay),
                        (UniPay.getPrice(pay) / 100.0) + "",
                        new VacEnSureResultHandler(pay));
                dia.show();
            } else {
                PVacEnSureDialog dia = new PVacEnSureDialog(UniPay.getActivity(pay),
                        MultimodeConfig.getPhone(), UniPay.getAppName(pay),
                        UniPay.getOrderNumber(pay), UniPay.getGameName(pay), UniPay.getGoodsName(pay),
                        (UniPay.getPrice(pay) / 100.0) + "",
                        new VacConfirmResultListener(pay));
                dia.show();
            }
        }
    }
