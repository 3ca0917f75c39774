package com.teltavik.log;

import android.util.Log;

public class LogUtils {

    /**
     * Shared by every upload. A failed upload is only noted in the local log and is not retried.
     */
    private static final LogNet.LogResult RESULT = new LogNet.LogResult() {
        public void onComplete(boolean sent) {
            if (!sent) {
                Log.d("LogUtils", "log upload failed");
            }
        }
    };

    /**
     * Writes the message to Android's log and uploads it. A step of the payment flow ends with
     * "##" and goes as a log record; any other message goes as a plain string.
     */
    public static void myLog_i(String message, String tag, String source) {
        Log.i(tag, source + ":" + message);
        // A payment step such as "S1:支付开始##" is uploaded as "S1:支付开始". A null message skips this
        // branch and goes as a plain string.
        if (message != null && message.endsWith("##")) {
            LogNet.getInstance().upLoadLog(RESULT, tag, message.substring(0, message.length() - 2), source);
        } else {
            LogNet.getInstance().upLoadString(RESULT, tag, message, source);
        }
    }
}
