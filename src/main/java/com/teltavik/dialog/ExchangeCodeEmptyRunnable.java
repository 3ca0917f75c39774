/*
 * Shows a toast asking the user to enter an exchange code, using the context of the dialog reached
 * through the holding touch listener.
 */
package com.teltavik.dialog;

import android.widget.Toast;

class ExchangeCodeEmptyRunnable implements Runnable {

    ExchangeCodeEmptyRunnable(PExchangeCodeTouchListener holder) {
        this.holder = holder;
    }


    @Override
    public void run() {
        Toast.makeText(PExchangeCodeDialog.getContext(this.holder.dialog), "请输入兑换码", 1000).show();
    }

    final PExchangeCodeTouchListener holder;

}
