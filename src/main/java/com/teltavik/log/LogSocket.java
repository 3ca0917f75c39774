package com.teltavik.log;

import com.teltavik.tools.MultimodeConfig;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Sends one line a connection to the log server; a server that is down only gives false. */
public class LogSocket {

    private static final LogSocket INSTANCE = new LogSocket();

    public static LogSocket getInstance() {
        return INSTANCE;
    }

    /** A step of the payment flow, as a record: LOG, time, tag, source and message. */
    public boolean UpLoadLog(String tag, String message, String source) {
        // Fields are tab-separated; the STR record below carries no time.
        return send("LOG\t" + System.currentTimeMillis() + "\t" + tag + "\t" + source + "\t" + message);
    }

    /** Any other message, as it is. */
    public boolean UpLoadString(String tag, String message, String source) {
        return send("STR\t" + tag + "\t" + source + "\t" + message);
    }

    private boolean send(String line) {
        // A fresh connection per line, always closed in finally.
        Socket socket = new Socket();
        try {
            // Connect waits up to 2 s. On the Android main thread the network call throws, and the
            // result is false.
            socket.connect(new InetSocketAddress(MultimodeConfig.LOG_HOST, MultimodeConfig.LOG_PORT), 2000);
            OutputStream out = socket.getOutputStream();
            // Newlines become spaces, so each record is exactly one line ended by \n.
            out.write((line.replace('\n', ' ') + "\n").getBytes("UTF-8"));
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                // nothing to do
            }
        }
    }
}
