package com.teltavik.beans;

/**
 * Result of a login: the phone number logged in and the user type.
 */
public class LoginRsp {

    private String userName;
    private int usertype;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public LoginRsp(String userName, int usertype) {
        this.userName = userName;
        this.usertype = usertype;
    }

    public String getUserName() {
        return userName;
    }

    public int getUsertype() {
        return usertype;
    }
}
