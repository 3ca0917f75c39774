package com.teltavik.Alipay;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Checks that the Alipay app is installed; when it is not, asks the user to install it and reports
 * the button to the listener: 1 install, 2 cancel.
 */
public class MobileSecurePayHelper {

    public interface DialogListener {
        void buttonSelected(int buttonId);
    }

    static final String ALIPAY_PACKAGE = "com.alipay.android.app";

    private final Context context;
    private final DialogListener listener;

    public MobileSecurePayHelper(Context context, DialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * getPackageInfo throws when the package is absent, and any exception from the lookup counts
     * as not installed.
     */
    static boolean installed(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true at once when the app is installed. Otherwise it shows the dialog and returns
     * false before the user answers, so the choice arrives later through the listener.
     */
    public boolean detectMobile_sp() {
        if (installed(context)) {
            return true;
        }
        new AlertDialog.Builder(context).setTitle("提示").setMessage("使用支付宝支付需要先安装支付宝客户端，是否安装？")
                .setPositiveButton("安装", (d, w) -> listener.buttonSelected(1))
                .setNegativeButton("取消", (d, w) -> listener.buttonSelected(2)).show();
        return false;
    }
}
