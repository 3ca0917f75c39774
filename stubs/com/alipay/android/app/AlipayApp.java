/*
 * Stand-in for the Alipay app (a host program, not rebuilt here): takes the signed order that
 * MobileSecurePayer hands over and answers, as the app does, with its result string. This one
 * always answers unpaid.
 */
package com.alipay.android.app;

public class AlipayApp {

    public static String pay(String orderInfo) {
        return "resultStatus={4000};memo={订单支付失败};result={" + orderInfo + "}";
    }
}
