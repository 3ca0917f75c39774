package com.teltavik.beans;

/**
 * Result of a user registration: result code, its text and the user type.
 */
public class RegisterBean {

    private int result;
    private String desc;
    private int usertype;

    /**
     * All three values are fixed at construction; there are no setters.
     */
    public RegisterBean(int result, String desc, int usertype) {
        this.result = result;
        this.desc = desc;
        this.usertype = usertype;
    }

    public int getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }

    public int getUsertype() {
        return usertype;
    }
}
