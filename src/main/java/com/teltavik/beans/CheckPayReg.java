/*
 * An immutable record: every value is set once by the constructor and read back through getters,
 * with no setters and no checks.
 */
package com.teltavik.beans;

/**
 * Row of the checkPayReg table: whether the user is registered for payment.
 */
public class CheckPayReg {

    private String imsi;
    private String mdn;
    /**
     * The password is kept exactly as passed; nothing here hashes or masks it.
     */
    private String passwd;
    private int smsUp;
    private int HRet;
    private int status;
    private int usertype;

    /**
     * The hRet argument lands in the field HRet; null strings are accepted and come back unchanged
     * from the getters.
     */
    public CheckPayReg(String imsi, String mdn, String passwd, int smsUp, int hRet, int status, int usertype) {
        this.imsi = imsi;
        this.mdn = mdn;
        this.passwd = passwd;
        this.smsUp = smsUp;
        this.HRet = hRet;
        this.status = status;
        this.usertype = usertype;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMdn() {
        return mdn;
    }

    public String getPasswd() {
        return passwd;
    }

    public int getSmsUp() {
        return smsUp;
    }

    public int getHRet() {
        return HRet;
    }

    public int getStatus() {
        return status;
    }

    public int getUsertype() {
        return usertype;
    }
}
