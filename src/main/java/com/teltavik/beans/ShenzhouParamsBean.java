/*
 * A mutable holder filled field by field through setters after the no-argument constructor. All
 * four values, the amount included, are kept as strings, and nothing here validates or parses
 * them.
 */
package com.teltavik.beans;

/**
 * What the user entered for a card payment: card type, number, password and amount.
 */
public class ShenzhouParamsBean {

    private String cardType;
    private String cardNo;
    /**
     * Held as given, as a String, for as long as this object lives.
     */
    private String cardPassWord;
    private String payMoney;

    public ShenzhouParamsBean() {
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPassWord() {
        return cardPassWord;
    }

    public void setCardPassWord(String cardPassWord) {
        this.cardPassWord = cardPassWord;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
