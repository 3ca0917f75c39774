package com.teltavik.beans;

/**
 * The game's carrier codes: CP code, app id and CP id.
 */
public class CPCodeBean {

    private String cpCode;
    private String appId;
    private String cpId;

    /**
     * Fields are set only here and have no setters, so the codes are fixed once built.
     */
    public CPCodeBean(String cpCode, String appId, String cpId) {
        this.cpCode = cpCode;
        this.appId = appId;
        this.cpId = cpId;
    }

    public String getCpCode() {
        return cpCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getCpId() {
        return cpId;
    }
}
