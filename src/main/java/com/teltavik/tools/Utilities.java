/*
 * An eagerly created process-wide singleton that keeps two strings, encrypt and payfee, which
 * callers set through its setters.
 */
package com.teltavik.tools;

/**
 * Keeps the values of the last successful payment.
 */
public class Utilities {

    private static final Utilities instance = new Utilities();

    private String encrypt;
    private String payfee;

    private Utilities() {
    }

    public static Utilities getInstance() {
        return instance;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setPayfee(String payfee) {
        this.payfee = payfee;
    }
}
