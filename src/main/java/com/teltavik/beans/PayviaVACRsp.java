/*
 * A mutable holder for a VAC payment reply. The no-argument constructor leaves every field null,
 * and setters fill them one at a time with no checks or conversion. Every value, payfee included,
 * stays a String. CheckAliPayRsp extends it without change, so payment check replies share this
 * shape.
 */
package com.teltavik.beans;

/**
 * Server reply to a carrier (VAC) payment request.
 */
public class PayviaVACRsp {

    private String HRet;
    private String status;
    private String MENO;
    private String payfee;
    private String encrypt;

    public PayviaVACRsp() {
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

    public String getPayfee() {
        return payfee;
    }

    public void setPayfee(String payfee) {
        this.payfee = payfee;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
}
