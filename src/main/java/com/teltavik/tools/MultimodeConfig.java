/*
 * Holds process-wide payment settings in static fields. The server base address and the log host
 * and port are read from system properties once, when the class loads, and each endpoint URL is
 * built from that base at the same moment. Setting those properties later therefore changes none
 * of the URLs. The phone, IMSI, IMEI, password, callback URL and other-pay flag start as empty
 * strings or false until a setter runs, and every caller in the process reads and writes the same
 * copy.
 */
package com.teltavik.tools;

/**
 * The user's stored phone, IMSI, IMEI and password, the game's callback URL and the other-pay
 * switch, and the addresses of the billing and user server and of the log server. The server
 * address is the setting "unipay.server" (system property), by default this machine.
 */
public class MultimodeConfig {

    public static final String SERVER = System.getProperty("unipay.server", "http://127.0.0.1:18080");
    public static final String LOG_HOST = System.getProperty("unipay.log.host", "127.0.0.1");
    /**
     * Integer.getInteger falls back to 18081 when the property is missing or is not a number.
     */
    public static final int LOG_PORT = Integer.getInteger("unipay.log.port", 18081);

    public static final String PHONE_URL = SERVER + "/unipay/phone";
    public static final String CHECKPAYREG_URL = SERVER + "/unipay/checkPayReg";
    public static final String REGIST_URL = SERVER + "/unipay/regist";
    public static final String VAC_URL = SERVER + "/unipay/vac";
    public static final String REDEEM_URL = SERVER + "/unipay/redeem";
    public static final String THIRDPAY_URL = SERVER + "/unipay/thirdpay";
    public static final String CHECKALIPAY_URL = SERVER + "/unipay/checkAlipay";
    public static final String VERCODE_URL = SERVER + "/user/verifycode";
    public static final String REGISTER_URL = SERVER + "/user/register";
    public static final String LOGIN_URL = SERVER + "/user/login";
    public static final String GETPASSWD_URL = SERVER + "/user/passwd";

    /**
     * These start as empty strings rather than null, so request parameters built from them carry
     * "" until a setter fills them.
     */
    private static String phone = "";
    private static String imsi = "";
    private static String imei = "";
    private static String passwd = "";
    private static String callbackUrl = "";
    private static boolean otherpay = false;

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        MultimodeConfig.phone = phone;
    }

    public static String getImsi() {
        return imsi;
    }

    public static void setImsi(String imsi) {
        MultimodeConfig.imsi = imsi;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        MultimodeConfig.imei = imei;
    }

    public static String getPasswd() {
        return passwd;
    }

    public static void setPasswd(String passwd) {
        MultimodeConfig.passwd = passwd;
    }

    public static String getCallbackUrl() {
        return callbackUrl;
    }

    public static void setCallbackUrl(String callbackUrl) {
        MultimodeConfig.callbackUrl = callbackUrl;
    }

    public static boolean getOtherpay() {
        return otherpay;
    }

    public static void setOtherpay(boolean otherpay) {
        MultimodeConfig.otherpay = otherpay;
    }
}
