package com.teltavik.dialog;

import android.view.View;

/**
 * Cancel button of the portrait SMS dialog: reports SmsResult(2), then closes it.
 */
class SmsEnSureClickListener2 implements android.view.View.OnClickListener {

    SmsEnSureClickListener2(PSmsEnSureDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        PSmsEnSureDialog.getListener(this.dialog).SmsResult(2);
        this.dialog.dismiss();

    }

    final PSmsEnSureDialog dialog;

}
