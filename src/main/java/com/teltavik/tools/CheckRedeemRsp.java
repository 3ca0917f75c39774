package com.teltavik.tools;

/**
 * Server reply to an exchange code check; checkResult "0" means the code is valid.
 */
public class CheckRedeemRsp {

    private String HRet;
    private String checkResult;

    /**
     * The no-arg constructor and the setters let the reply be filled one field at a time.
     */
    public CheckRedeemRsp() {
    }

    public String getHRet() {
        return HRet;
    }

    public void setHRet(String hRet) {
        HRet = hRet;
    }

    public String getCheckResult() {
        return checkResult;
    }

    /**
     * Kept as a string, so compare it with "0" as text.
     */
    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
