package com.teltavik.Alipay;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.AlipayApp;

/**
 * Hands a signed order to the Alipay app off the UI thread and posts the app's reply string to the
 * handler as msg.obj with msg.what = what. One payment at a time.
 */
public class MobileSecurePayer {

    /**
     * Shared by every instance and read or written only under the class lock.
     */
    private static boolean busy;

    /** Returns false, sending nothing, when a payment is running or the Alipay app is missing. */
    public boolean pay(final String info, final Handler handler, final int what, Activity activity) {
        // The check and the set happen under one lock, so two callers can never both start a
        // payment.
        synchronized (MobileSecurePayer.class) {
            if (busy || !MobileSecurePayHelper.installed(activity)) {
                return false;
            }
            busy = true;
        }
        new Thread(() -> {
            String reply;
            try {
                reply = AlipayApp.pay(info);
            } finally {
                // Cleared in finally, so a throwing pay call still frees the slot. In that case no
                // message is posted.
                synchronized (MobileSecurePayer.class) {
                    busy = false;
                }
            }
            // Posted after busy is cleared, so the handler may start the next payment at once.
            handler.sendMessage(handler.obtainMessage(what, reply));
        }).start();
        return true;
    }
}
