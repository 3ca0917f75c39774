package com.teltavik.errormsg;

/**
 * One row of the error table: the message shown for a payment status code, a notice and advice.
 */
public class ErrorMsgBean {

    private String adv;
    private String key;
    private String msg;
    private String notice;

    /**
     * Arguments come in the order adv, key, msg, notice, not the table's column order; any of them
     * may be null.
     */
    public ErrorMsgBean(String adv, String key, String msg, String notice) {
        this.adv = adv;
        this.key = key;
        this.msg = msg;
        this.notice = notice;
    }

    public String getAdv() {
        return adv;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    public String getNotice() {
        return notice;
    }
}
