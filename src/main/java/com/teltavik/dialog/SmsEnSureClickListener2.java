package com.teltavik.dialog;

import android.view.View;

/**
 * Confirms the SMS dialog by reporting SmsResult(2), then closes it.
 */
class SmsEnSureClickListener2 implements android.view.View.OnClickListener {

    SmsEnSureClickListener2(PSmsEnSureDialog dialog) {
        this.smsEnSureDialog = dialog;
    }


    @Override
    public void onClick(View v) {
        PSmsEnSureDialog.getListener(this.smsEnSureDialog).SmsResult(2);
        this.smsEnSureDialog.dismiss();

    }

    final PSmsEnSureDialog smsEnSureDialog;

}
