/*
 * Opens the Shenzhou amount-selection dialog for the given UniPay, with a MoneySelectedHandler
 * bound to it.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.ShenzhouFuMoneySeletedDialog;

class ShowMoneyDialogRunnable implements Runnable {
    final UniPay pay;

    ShowMoneyDialogRunnable(UniPay pay) {
        this.pay = pay;
    }

    public void run() {
        (new ShenzhouFuMoneySeletedDialog(UniPay.getActivity(this.pay), new MoneySelectedHandler(this.pay))).show();
    }
}
