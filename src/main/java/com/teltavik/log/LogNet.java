/*
 * Hands each log upload to a new thread and returns at once. The eager single instance passes
 * itself to that thread along with the result callback and the three strings.
 */
package com.teltavik.log;

/** Uploads log lines to the log server on threads of their own. */
public class LogNet {

    public interface LogResult {
        void onComplete(boolean sent);
    }

    private static final LogNet INSTANCE = new LogNet();

    public static LogNet getInstance() {
        return INSTANCE;
    }

    public void upLoadLog(LogResult result, String tag, String message, String source) {
        new LogUploadThread(this, result, tag, message, source).start();
    }

    public void upLoadString(LogResult result, String tag, String message, String source) {
        new LogStringUploadThread(this, result, tag, message, source).start();
    }
}
