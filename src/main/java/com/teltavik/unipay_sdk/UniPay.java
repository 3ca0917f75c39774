/*
 * Runs one payment at a time through a shared instance. pay(...) stores the order, checks the
 * network and the SIM, then asks the server for the phone number behind the IMSI and IMEI;
 * listener classes handle each reply and call back into the package-level static helpers here to
 * show dialogs, send SMS, or submit VAC, exchange-code and third-party orders. The paying flag
 * makes pay(...) drop new calls until resetPayState clears it. Success and failure both go through
 * report, which resets state and posts the code and message to PayMessageHandler on the main
 * looper. All requests share one AsyncMultimode, and SMS send results arrive through the receiver
 * that sendSms registers.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.teltavik.Alipay.MobileSecurePayHelper;
import com.teltavik.Alipay.PartnerConfig;
import com.teltavik.beans.CPCodeBean;
import com.teltavik.beans.CheckAliPayRsp;
import com.teltavik.beans.CheckPayReg;
import com.teltavik.beans.PayValueBean;
import com.teltavik.beans.PayviaVACRsp;
import com.teltavik.beans.UniPay3rdRsp;
import com.teltavik.dialog.ExceedDialog;
import com.teltavik.dialog.PExceedDialog;
import com.teltavik.dialog.PUnipayEnsureOneDialog;
import com.teltavik.dialog.UniPayEnSureDialog;
import com.teltavik.errormsg.ErrorMsgDB;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.CheckRedeemRsp;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.tools.PhoneInfoTools;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;

import java.io.InputStream;
import java.security.Signature;
import java.util.HashMap;

/**
 * The payment flow: a game calls pay(...), the SDK checks the phone, network and user, shows its
 * dialogs, talks to the billing server and reports the result to the game's callback
 * (PayResult 1 success, 2 failure, 6 the game's own third-party payment).
 */
public class UniPay {

    public interface UniPayCallBack {
        void PayResult(int result, String res);
    }

    /**
     * These two codes travel as Message.arg1 through report, and clickSMS and sendSmsUpRegister
     * use arg1 5 and 8 on the same handler, so any new code must not reuse those values.
     */
    static final int RESULT_SUCCESS = 1;
    static final int RESULT_FAILED = 2;
    /**
     * In milliseconds; both registration timers run 60000 ms with 1000 ms ticks, which is 60
     * ticks.
     */
    static final long AUTH_TIMEOUT = 60000;
    /**
     * Actions for the sent-SMS broadcast: the receiver treats SMS_ACTION as the payment SMS and
     * any other registered action as the registration SMS.
     */
    static final String SMS_ACTION = "com.teltavik.sms_action";
    static final String VAC_ACTION = "com.teltavik.vac_action";

    /**
     * Created lazily by getInstance; the game and the listeners all work on this one object, so
     * the order fields below belong to the current payment only.
     */
    static UniPay instance;
    /**
     * Static, so every instance shares it; checkExchangeCode sends it in decimal as the "code"
     * parameter.
     */
    static int exchangeCode;

    // the order, as the game handed it to pay(...)
    Context context;
    String appName;
    String gameName;
    String servicePhone;
    String goodsName;
    int price;
    PayValueBean payValue;
    CPCodeBean cpCode;
    String orderId;
    UniPayCallBack callback;

    /**
     * True from pay(...) until resetPayState; while it is set, pay(...) only logs and returns.
     */
    boolean paying;
    /**
     * Set by fetchPhoneForExchangeCode before its phone lookup and cleared by resetPayState.
     */
    boolean checkingExchangeCode;
    boolean otherPay;
    /**
     * Both default to true, so VAC and SMS are both offered until setPaySelected changes them.
     */
    boolean vacPaySelected = true;
    boolean smsPaySelected = true;
    int usertype;
    String payType = "";
    String checkpoint = "";
    String payAmount;
    String wooOrderId;

    ProgressDialog progressDialog;
    /**
     * Built for user type 0 here and replaced by setUsertype with one for the new type.
     */
    LostMessageDialogTask otherPayTask = new LostMessageDialogTask(this, 0);
    final AsyncMultimode requester = new AsyncMultimode();
    PayMessageHandler payHandler;
    AlipayResultHandler alipayHandler;
    PayCountDownTimer timer;
    PayTimeoutTimer timeoutTimer;
    ErrorMsgDB errorDb;
    /**
     * Filled by prepareVacRequest; it stays null until that runs.
     */
    HashMap<String, String> vacParams;

    UniPay3rdRsp thirdPayRsp;
    PayviaVACRsp vacRsp;
    CheckAliPayRsp aliPayRsp;
    CheckRedeemRsp redeemRsp;
    CheckPayReg checkPayReg;

    /** The results of the SMS that the payment and the SMS-up registration send. */
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // getResultCode is the SmsManager result for the sent PendingIntent; only
            // Activity.RESULT_OK counts as sent, and any error code counts as a failure.
            boolean sent = getResultCode() == Activity.RESULT_OK;
            if (SMS_ACTION.equals(intent.getAction())) {
                if (sent) {
                    showPayResult(UniPay.this, "短信已发送，支付请求已提交");
                } else {
                    sendFailedLog("短信发送失败");
                }
            } else if (!sent) {
                cancelTimers();
                new SmsAuthFailRunnable(timeoutTimer).run();
            }
        }
    };

    public static UniPay getInstance() {
        if (instance == null) {
            instance = new UniPay();
        }
        return instance;
    }

    /** Which carrier payments the game offers: VAC (billed to the number) and SMS. */
    public void setPaySelected(boolean vacPay, boolean smsPay) {
        vacPaySelected = vacPay;
        smsPaySelected = smsPay;
    }

    public void pay(Context activity, String appName, String gameName, String servicePhone, String goodsName,
            int price, PayValueBean payValue, CPCodeBean cpCode, String orderId, UniPayCallBack callback) {
        // A second call while a payment runs is dropped without touching its callback, so the game
        // gets no result for that call.
        if (paying) {
            LogUtils.myLog_i("支付进行中##", "xyf", "Unipay");
            return;
        }
        context = activity;
        this.appName = appName;
        this.gameName = gameName;
        this.servicePhone = servicePhone;
        this.goodsName = goodsName;
        this.price = price;
        this.payValue = payValue;
        this.cpCode = cpCode;
        this.orderId = orderId;
        this.callback = callback;
        // Set before checkStatus, so a failure there goes through sendFailedLog, whose report
        // clears it again.
        paying = true;
        // New handlers are made for each payment; the pay handler runs on the main looper, so
        // messages posted from network threads reach the UI thread.
        payHandler = new PayMessageHandler(this, Looper.getMainLooper());
        alipayHandler = new AlipayResultHandler(this);
        LogUtils.myLog_i("S1:支付开始##", "xyf", "Unipay");
        // This comes after the handler is created because sendFailedLog reaches report, which
        // obtains its message from payHandler.
        if (!checkStatus()) {
            sendFailedLog("手机网络或者配置错误");
            return;
        }
        showProgressDialog("正在获取用户信息，请稍候...");
        // PhoneFetchListener gets the reply, and the progress dialog stays up until a later step
        // dismisses it.
        requester.request(MultimodeConfig.PHONE_URL, "GET", phoneParams(), new PhoneFetchListener(this));
    }

    /** Network up and a SIM ready; keeps the SIM's IMSI and the IMEI. */
    public boolean checkStatus() {
        if (!PhoneInfoTools.isNetAvailable(context)) {
            return false;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = null;
        try {
            // The subscriber id is read only when the SIM is ready. If that read throws
            // SecurityException, imsi stays null and the check fails below, and setImei is
            // skipped, so the IMEI keeps its previous value.
            imsi = tm.getSimState() == TelephonyManager.SIM_STATE_READY ? tm.getSubscriberId() : null;
            MultimodeConfig.setImei(tm.getDeviceId());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (imsi == null || imsi.length() == 0) {
            ((Activity) context).runOnUiThread(new CardSlotToastRunnable(this));
            return false;
        }
        // Stored only after a non-empty IMSI is found, so a failed check keeps the earlier value.
        MultimodeConfig.setImsi(imsi);
        return true;
    }

    /**
     * Holds the IMSI and IMEI as checkStatus stored them; the other requests start from this map
     * and add their own keys.
     */
    private HashMap<String, String> phoneParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("imsi", MultimodeConfig.getImsi());
        params.put("imei", MultimodeConfig.getImei());
        return params;
    }

    /**
     * Accepts exactly eleven digits, where the first is 1 and the second is 3 to 9; for example
     * "13812345678" passes, while "12345678901" (second digit 2) and null fail.
     */
    static boolean isMobilePhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** The first confirmation, landscape or portrait as the game's activity stands. */
    void firstPay() {
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                DismissProgressDialog();
                // The price is divided by 100 as a double and turned into text; for example 150
                // gives "1.5" and 100 gives "1.0".
                String yuan = price / 100.0 + "";
                // Only SCREEN_ORIENTATION_LANDSCAPE picks the landscape dialog; any other
                // requested orientation, including unspecified, gets the portrait one.
                if (((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    LogUtils.myLog_i("S11:01展示第一次确认界面##", "xyf", "Unipay");
                    new UniPayEnSureDialog(context, appName, goodsName, yuan, servicePhone,
                            new UniPayEnsureListener(UniPay.this)).show();
                } else {
                    LogUtils.myLog_i("S11:02展示第一次确认界面##", "xyf", "Unipay");
                    new PUnipayEnsureOneDialog(context, appName, goodsName, yuan, servicePhone,
                            new PayOneSureHandler(UniPay.this)).show();
                }
            }
        });
    }

    /**
     * Posts PayStartTask to the UI thread, so callers on network threads can start the dialogs.
     */
    static void startPay(UniPay pay) {
        ((Activity) pay.context).runOnUiThread(new PayStartTask(pay));
    }

    /** The carrier payment: VAC when the number is known, else the SMS payment. */
    void startPay() {
        DismissProgressDialog();
        // VAC comes first when it is enabled and the stored phone passes isMobilePhoneNum.
        // Otherwise the SMS dialog is shown if SMS is enabled, and the payment fails if neither
        // applies. For example, with VAC enabled but the phone still "", the SMS dialog is shown.
        if (vacPaySelected && isMobilePhoneNum(MultimodeConfig.getPhone())) {
            // Runs on the calling thread, not posted.
            new VacEnSureDialogRunnable(this).run();
        } else if (smsPaySelected) {
            String yuan = price / 100.0 + "";
            if (((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                new ExceedDialog(context, goodsName, yuan, new ExceedResultHandler(this)).show();
            } else {
                new PExceedDialog(context, goodsName, yuan, new ExceedResultHandler(this)).show();
            }
        } else {
            sendFailedLog("没有可用的支付方式");
        }
    }

    /** Sends the payment SMS without a further confirmation. */
    void clickSMS() {
        showProgressDialog("正在支付，请稍候...");
        // arg1 5 differs from the 1 and 2 that report uses, so the handler can tell this request
        // from a result.
        Message message = payHandler.obtainMessage();
        message.arg1 = 5;
        payHandler.sendMessage(message);
    }

    /**
     * For example, vacCode "V1" and orderId "42" give "V1#42".
     */
    static String buildVacContent(UniPay pay, String vacCode) {
        return vacCode + "#" + pay.orderId;
    }

    static void sendSms(UniPay pay, String content, String number, String action) {
        // Unregistering first avoids a double registration across payments; on the first call the
        // receiver is not registered yet, so the exception is ignored.
        try {
            pay.context.unregisterReceiver(pay.receiver);
        } catch (Exception e) {
            // not registered yet
        }
        IntentFilter filter = new IntentFilter(SMS_ACTION);
        filter.addAction(VAC_ACTION);
        // Both actions go to the one receiver, and RECEIVER_NOT_EXPORTED limits it to broadcasts
        // from inside the app.
        pay.context.registerReceiver(pay.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // setPackage makes the broadcast explicit to this app, and FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android targets.
        Intent intent = new Intent(action).setPackage(pay.context.getPackageName());
        PendingIntent sent = PendingIntent.getBroadcast(pay.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // No delivery intent is given, so only the send result comes back, under the given action.
        SmsManager.getDefault().sendTextMessage(number, null, content, sent, null);
    }

    /** Registers the user by an SMS with the IMSI and IMEI, then waits for the server to know it. */
    static void sendSmsUpRegister(final UniPay pay) {
        // Posted to the main looper through payHandler; any earlier timers are cancelled first, so
        // only one pair counts down at a time.
        pay.payHandler.post(new Runnable() {
            public void run() {
                pay.cancelTimers();
                pay.timer = new PayCountDownTimer(pay, AUTH_TIMEOUT, 1000);
                pay.timeoutTimer = new PayTimeoutTimer(pay, AUTH_TIMEOUT, 1000);
                pay.timer.start();
                pay.timeoutTimer.start();
                Message message = pay.payHandler.obtainMessage();
                // arg1 8 is the handler code for the registration step and is distinct from the
                // result codes 1 and 2.
                message.arg1 = 8;
                pay.payHandler.sendMessage(message);
            }
        });
    }

    /** Phone lookup for the exchange code; checkExchangeCode() follows. */
    void fetchPhoneForExchangeCode() {
        // Set before the request so the same PhoneFetchListener can tell this lookup from the one
        // that pay(...) starts.
        checkingExchangeCode = true;
        requester.request(MultimodeConfig.PHONE_URL, "GET", phoneParams(), new PhoneFetchListener(this));
    }

    /** Checks the exchange code with the server. */
    void checkExchangeCode() {
        HashMap<String, String> params = phoneParams();
        params.put("phone", MultimodeConfig.getPhone());
        // Sent in decimal, so for example 7 becomes "7".
        params.put("code", String.valueOf(exchangeCode));
        params.put("paycode", payValue.getPayCode());
        params.put("cpcode", cpCode.getCpCode());
        requester.request(MultimodeConfig.REDEEM_URL, "GET", params, new CheckRedeemListener(this));
    }

    void regist() {
        requester.request(MultimodeConfig.REGIST_URL, "GET", phoneParams(), new RegisterResponseListener(this));
    }

    void otherPayChoice() {
        HashMap<String, String> params = phoneParams();
        params.put("phone", MultimodeConfig.getPhone());
        requester.request(MultimodeConfig.CHECKPAYREG_URL, "GET", params, new CheckPayRegListener(this));
    }

    void showOtherPayOnThread(Runnable task) {
        otherPay = false; // the choice is served: its back restarts at the first confirmation
        DismissProgressDialog();
        ((Activity) context).runOnUiThread(task);
    }

    static void startOtherPay(UniPay pay, int type) {
        pay.showOtherPayOnThread(new LostMessageDialogTask(pay, type));
    }

    static int getUsertype(UniPay pay) {
        return pay.usertype;
    }

    static void startAlipayControlPay(UniPay pay) {
        // The order is requested only when the helper's detectMobile_sp check returns true.
        if (new MobileSecurePayHelper(pay.context, new AlipayDialogListener(pay)).detectMobile_sp()) {
            pay.requestOrder("alipay", null, new OrderNumberListener(pay));
        }
    }

    static void startShenzhouPay(UniPay pay) {
        ((Activity) pay.context).runOnUiThread(new ShowMoneyDialogRunnable(pay));
    }

    static void startAlipayWebPay(UniPay pay) {
        pay.requestOrder("alipayweb", null, new WebPayResultListener(pay));
    }

    /**
     * The card fields go in under cardtype, cardno, cardpwd and cardmoney, and requestOrder then
     * adds the order fields.
     */
    static void payShenzhouCard(UniPay pay, String cardType, String cardNo, String cardPassword, String money) {
        HashMap<String, String> card = new HashMap<String, String>();
        card.put("cardtype", cardType);
        card.put("cardno", cardNo);
        card.put("cardpwd", cardPassword);
        card.put("cardmoney", money);
        pay.requestOrder("shenzhou", card, new ThirdPartyResponseListener(pay));
    }

    /** A third-party order: card, Alipay web or Alipay app. */
    private void requestOrder(String type, HashMap<String, String> extra, AsyncMultimode.RequestListener listener) {
        showProgressDialog("正在提交订单，请稍候...");
        HashMap<String, String> params = new HashMap<String, String>();
        // Extra entries are added first, so a key also set below (paytype, phone, price, goods or
        // orderid) is overwritten by the order's value.
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("paytype", type);
        params.put("phone", MultimodeConfig.getPhone());
        // Sent as the raw integer, whereas the dialogs show it divided by 100.
        params.put("price", String.valueOf(price));
        params.put("goods", goodsName);
        params.put("orderid", orderId);
        requester.request(MultimodeConfig.THIRDPAY_URL, "GET", params, listener);
    }

    static void checkPayResult(UniPay pay) {
        // Resetting clears paying and the timers and closes any dialog before the query's own
        // progress dialog opens, so a new pay(...) is accepted while the query is still running.
        resetPayState(pay);
        pay.showProgressDialog("正在查询支付结果，请稍候...");
        HashMap<String, String> params = new HashMap<String, String>();
        // Without a stored third-party reply, the orderid is sent as "".
        params.put("orderid", pay.thirdPayRsp == null ? "" : pay.thirdPayRsp.getWoorderid());
        pay.requester.request(MultimodeConfig.CHECKALIPAY_URL, "GET", params, new CheckAliPayListener(pay));
    }

    static void prepareVacRequest(UniPay pay) {
        HashMap<String, String> params = pay.phoneParams();
        params.put("phone", MultimodeConfig.getPhone());
        params.put("vaccode", pay.payValue.getVacCode());
        params.put("paycode", pay.payValue.getPayCode());
        params.put("cpcode", pay.cpCode.getCpCode());
        params.put("appid", pay.cpCode.getAppId());
        params.put("cpid", pay.cpCode.getCpId());
        params.put("orderid", pay.orderId);
        params.put("price", String.valueOf(pay.price));
        params.put("goods", pay.goodsName);
        params.put("callbackurl", MultimodeConfig.getCallbackUrl());
        // The map is only kept here; getVacParams hands it to whichever code sends it.
        pay.vacParams = params;
    }

    static boolean isAlipayAccountValid(UniPay pay) {
        // Both the partner and the seller from PartnerConfig must be non-empty.
        return PartnerConfig.getPartner().length() > 0 && PartnerConfig.getSeller().length() > 0;
    }

    /** The order that the Alipay app is handed, before its signature. */
    static String getOrderContent(UniPay pay) {
        // Each value is wrapped in double quotes and the pairs are joined with "&"; for example,
        // partner P and seller S give a string starting partner="P"&seller="S".
        return "partner=\"" + PartnerConfig.getPartner() + "\"&seller=\"" + PartnerConfig.getSeller()
                + "\"&out_trade_no=\"" + pay.wooOrderId + "\"&subject=\"" + pay.goodsName
                + "\"&body=\"" + pay.goodsName + "\"&total_fee=\"" + pay.payAmount
                + "\"&notify_url=\"" + PartnerConfig.getNotify_url() + "\"";
    }

    static String getSignType(UniPay pay) {
        return "sign_type=\"RSA\"";
    }

    static String sign(UniPay pay, String signType, String content) throws Exception {
        // Signs the UTF-8 bytes of content with SHA1withRSA under PartnerConfig's private key,
        // then encodes the result as Base64 with NO_WRAP, so it contains no line breaks.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(PartnerConfig.getPrivateKey());
        signature.update(content.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public void showProgressDialog(String message) {
        // Dismissing any earlier dialog first keeps at most one progress dialog open.
        DismissProgressDialog();
        // Indeterminate and not cancelable, so the back key cannot close it and each path must
        // dismiss it.
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void DismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Set to null so that a second call does nothing.
            progressDialog = null;
        }
    }

    /**
     * Returns null for a null stream or a reply that is not well-formed XML, since DataUtil.parse
     * does so.
     */
    public DataAdapter getDataFromInputStream(InputStream in) {
        return DataUtil.parse(in);
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
        // Rebuilt so that otherPayTask always matches the current user type.
        otherPayTask = new LostMessageDialogTask(this, usertype);
    }

    public boolean isOtherPay() {
        return otherPay;
    }

    public void setOtherPay(boolean otherPay) {
        this.otherPay = otherPay;
    }

    /** Ends the payment with a failure reported to the game. */
    void sendFailedLog(String message) {
        LogUtils.myLog_i("S33:" + message + "##", "xyf", "Unipay");
        report(RESULT_FAILED, message);
    }

    static void showPayResult(UniPay pay, String message) {
        pay.report(RESULT_SUCCESS, message);
    }

    static void showExchangeResult(UniPay pay, String message) {
        pay.report(RESULT_SUCCESS, message);
    }

    static void onPaySubmitted(UniPay pay) {
        showPayResult(pay, "支付请求已提交");
    }

    /** The VAC reply did not come back: the request went out, its result is unknown. */
    void NetworkDisconnectInPayingHandler() {
        sendFailedLog("网络断开，支付请求已经提交");
    }

    /**
     * State is reset before posting, so a new pay(...) is accepted by the time the message is
     * handled. payHandler must already exist, which means pay(...) has run.
     */
    private void report(int result, String message) {
        resetPayState(this);
        Message msg = payHandler.obtainMessage();
        msg.arg1 = result;
        msg.obj = message;
        payHandler.sendMessage(msg);
    }

    static void onSmsCancel(UniPay pay) {
        pay.sendFailedLog("用户取消支付");
    }

    /**
     * otherPay and the stored server replies are not cleared, so they carry over into the next
     * payment.
     */
    static void resetPayState(UniPay pay) {
        pay.paying = false;
        pay.checkingExchangeCode = false;
        pay.cancelTimers();
        pay.DismissProgressDialog();
    }

    void cancelTimers() {
        // The null checks cover the time before sendSmsUpRegister first creates the timers.
        if (timer != null) {
            timer.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    static void setPaying(UniPay pay, boolean paying) {
        pay.paying = paying;
    }

    static Context getActivity(UniPay pay) {
        return pay.context;
    }

    static String getAppName(UniPay pay) {
        return pay.appName;
    }

    static String getGameName(UniPay pay) {
        return pay.gameName;
    }

    static String getServicePhone(UniPay pay) {
        return pay.servicePhone;
    }

    static String getOrderNumber(UniPay pay) {
        return pay.orderId;
    }

    static String getGoodsName(UniPay pay) {
        return pay.goodsName;
    }

    static int getPrice(UniPay pay) {
        return pay.price;
    }

    static PayValueBean getPayValue(UniPay pay) {
        return pay.payValue;
    }

    static CPCodeBean getCpCode(UniPay pay) {
        return pay.cpCode;
    }

    static UniPayCallBack getCallback(UniPay pay) {
        return pay.callback;
    }

    static String getPayType(UniPay pay) {
        return pay.payType;
    }

    static String getCheckpoint(UniPay pay) {
        return pay.checkpoint;
    }

    static void setPayAmount(UniPay pay, String amount) {
        pay.payAmount = amount;
    }

    static void setWooOrderId(UniPay pay, String id) {
        pay.wooOrderId = id;
    }

    static AsyncMultimode getRequester(UniPay pay) {
        return pay.requester;
    }

    static HashMap<String, String> getVacParams(UniPay pay) {
        return pay.vacParams;
    }

    static PayMessageHandler getHandler(UniPay pay) {
        return pay.payHandler;
    }

    static BroadcastReceiver getReceiver(UniPay pay) {
        return pay.receiver;
    }

    static PayCountDownTimer getTimer(UniPay pay) {
        return pay.timer;
    }

    static PayTimeoutTimer getTimeoutTimer(UniPay pay) {
        return pay.timeoutTimer;
    }

    static ErrorMsgDB getErrorMsgDb(UniPay pay) {
        // Created on first use with the current context and then reused, including by later
        // payments from another activity.
        if (pay.errorDb == null) {
            pay.errorDb = new ErrorMsgDB(pay.context);
        }
        return pay.errorDb;
    }

    static PayviaVACRsp getVacRsp(UniPay pay) {
        return pay.vacRsp;
    }

    static void setVacRsp(UniPay pay, PayviaVACRsp rsp) {
        pay.vacRsp = rsp;
    }

    static UniPay3rdRsp getThirdPayRsp(UniPay pay) {
        return pay.thirdPayRsp;
    }

    static void setThirdPayRsp(UniPay pay, UniPay3rdRsp rsp) {
        pay.thirdPayRsp = rsp;
    }

    static CheckAliPayRsp getAliPayRsp(UniPay pay) {
        return pay.aliPayRsp;
    }

    static void setAliPayRsp(UniPay pay, CheckAliPayRsp rsp) {
        pay.aliPayRsp = rsp;
    }

    static CheckRedeemRsp getRedeemRsp(UniPay pay) {
        return pay.redeemRsp;
    }

    static void setRedeemRsp(UniPay pay, CheckRedeemRsp rsp) {
        pay.redeemRsp = rsp;
    }

    static CheckPayReg getCheckPayReg(UniPay pay) {
        return pay.checkPayReg;
    }

    static void setCheckPayReg(UniPay pay, CheckPayReg reg) {
        pay.checkPayReg = reg;
    }
}
