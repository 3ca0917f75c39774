/*
 * Checks that MobileSecurePayer.pay returns true and later posts its reply string to the given
 * handler as the obj of a message. The reply arrives on the main looper, so the test pumps that
 * looper until the message lands.
 */
package com.teltavik.Alipay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileSecurePayerTest {

    @Test
    public void appReplyReachesHandler() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.alipay.android.app";
        // Registers a package under that name, so the package manager reports it as installed.
        shadowOf(a.getPackageManager()).installPackage(pi);
        // One-element array, so the anonymous handler can store the reply from inside.
        final Object[] got = new Object[1];
        Handler h = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) {
                // The what filtered on matches the 1 passed to pay.
                if (m.what == 1) {
                    got[0] = m.obj;
                }
            }
        };
        assertTrue(new MobileSecurePayer().pay("order", h, 1, a));
        // Up to 100 rounds of 50 ms (5 seconds). Each round idles the main looper so posted
        // messages run, and the loop stops as soon as a reply is stored.
        for (int i = 0; i < 100 && got[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("resultStatus={4000};memo={订单支付失败};result={order}", got[0]);
    }
}
