package com.teltavik.Alipay;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;

/**
 * The Alipay partner settings: partner id, seller account, the notify URL of the current order and
 * the RSA key that signs orders (made at run time, none is embedded).
 */
public class PartnerConfig {

    public static final String PARTNER = "YOUR_PARTNER_ID";
    public static final String SELLER = "YOUR_SELLER";

    /**
     * Empty until setNotify_url is called. It is shared by every order that reads it.
     */
    private static String notify_url = "";
    private static PrivateKey privateKey;

    public static String getPartner() {
        return PARTNER;
    }

    public static String getSeller() {
        return SELLER;
    }

    public static String getNotify_url() {
        return notify_url;
    }

    public static void setNotify_url(String url) {
        notify_url = url;
    }

    /**
     * Created on the first call and cached for the life of the process. Synchronized so that
     * concurrent first calls make only one key.
     */
    public static synchronized PrivateKey getPrivateKey() {
        if (privateKey == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                privateKey = g.generateKeyPair().getPrivate();
            } catch (Exception e) {
                // Turns a missing RSA provider into an unchecked error, so callers need no try.
                throw new IllegalStateException(e);
            }
        }
        return privateKey;
    }
}
