package com.teltavik.dialog;

import android.view.View;

/**
 * Cancel button of SmsEnSureDialog: reports SmsResult(2), then closes it.
 */
class PSmsEnSureClickListener2 implements android.view.View.OnClickListener {


    PSmsEnSureClickListener2(SmsEnSureDialog dialog) {
        this.smsEnSureDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SmsEnSureDialog.getListener(this.smsEnSureDialog).SmsResult(2);
        // 弹窗消失
        this.smsEnSureDialog.dismiss();

    }

    final SmsEnSureDialog smsEnSureDialog;

}
