/*
 * A mutable holder for a third-party order reply. The no-argument constructor leaves every field
 * null, and the setters fill them one at a time with no checks or conversion. Every value,
 * consumePrice included, is a String, so a caller that needs a number must parse it. It repeats
 * the HRet, status and MENO fields of PayviaVACRsp without extending that class, and adds the
 * order, goods, user and URL fields.
 */
package com.teltavik.beans;

/**
 * Server reply to a third-party (Alipay, card) order request.
 */
public class UniPay3rdRsp {

    private String HRet;
    private String status;
    private String MENO;
    private String woorderid;
    private String consumeName;
    private String consumePrice;
    private String userid;
    private String callbackURL;
    private String returnURL;

    public UniPay3rdRsp() {
    }

    public String getHRet() {
        return HRet;
    }

    public void setHRet(String hRet) {
        HRet = hRet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMENO() {
        return MENO;
    }

    public void setMENO(String mENO) {
        MENO = mENO;
    }

    public String getWoorderid() {
        return woorderid;
    }

    public void setWoorderid(String woorderid) {
        this.woorderid = woorderid;
    }

    public String getConsumeName() {
        return consumeName;
    }

    public void setConsumeName(String consumeName) {
        this.consumeName = consumeName;
    }

    /**
     * Kept as text; no unit or format is enforced here.
     */
    public String getConsumePrice() {
        return consumePrice;
    }

    public void setConsumePrice(String consumePrice) {
        this.consumePrice = consumePrice;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public String getReturnURL() {
        return returnURL;
    }

    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }
}
