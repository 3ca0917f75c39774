/*
 * Stateless static helpers for the payment flow: matching an IMSI against a fixed list of
 * network-code prefixes, asking Android's connectivity service whether a network is connected, and
 * hashing a string to lower-case hex MD5.
 */
package com.teltavik.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;

public class PhoneInfoTools {

    /** Unicom's mobile network codes as the IMSI starts with them. */
    private static final String[] UNICOM_IMSI = { "46001", "46006", "46009" };

    /**
     * A match means the IMSI begins with any listed prefix; for example "460011234567890" matches
     * "46001", and null gives false.
     */
    public static boolean isUnicomCard(String imsi) {
        if (imsi == null) {
            return false;
        }
        for (String prefix : UNICOM_IMSI) {
            if (imsi.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte prints
                // as exactly two hex digits; for example -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A null text throws inside the try block, so it also comes out as this
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
