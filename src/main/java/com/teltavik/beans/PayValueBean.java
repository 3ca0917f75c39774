package com.teltavik.beans;

/**
 * The codes of one pay point: the VAC code and the pay code.
 */
public class PayValueBean {

    private String vacCode;
    private String payCode;

    /**
     * No setters, so a pay point's codes are fixed when the bean is built.
     */
    public PayValueBean(String vacCode, String payCode) {
        this.vacCode = vacCode;
        this.payCode = payCode;
    }

    public String getVacCode() {
        return vacCode;
    }

    public String getPayCode() {
        return payCode;
    }
}
