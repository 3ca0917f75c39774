/*
 * Runs a log upload through the LogSocket singleton's UpLoadLog on a separate thread and passes
 * its result to the supplied LogResult callback.
 */
package com.teltavik.log;

class LogUploadThread extends Thread {
    final LogNet net;
    final LogNet.LogResult result;
    final String tag;
    final String message;
    final String source;

    LogUploadThread(LogNet net, LogNet.LogResult result, String tag, String message, String source) {
        this.net = net;
        this.result = result;
        this.tag = tag;
        this.message = message;
        this.source = source;
    }

    public void run() {
        // onComplete is called on this worker thread, not the thread that started it.
        this.result.onComplete(LogSocket.getInstance().UpLoadLog(this.tag, this.message, this.source));
    }
}
