/*
 * Shows an Alipay web page in a dialog: it hides the UniPay progress dialog, then renders the
 * buffered HTML with an AlipayWebListener bound to the same UniPay.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.AlipayWebViewDialog;

class AlipayWebViewRunnable implements Runnable {
    final WebPayResultListener owner;
    final StringBuffer html;

    AlipayWebViewRunnable(WebPayResultListener owner, StringBuffer html) {
        this.owner = owner;
        this.html = html;
    }

    public void run() {
        // Dismissing first keeps the progress spinner from staying over the web dialog.
        UniPay.getInstance().DismissProgressDialog();
        (new AlipayWebViewDialog(UniPay.getActivity(this.owner.pay), this.html.toString(), new AlipayWebListener(this.owner.pay))).show();
    }
}
