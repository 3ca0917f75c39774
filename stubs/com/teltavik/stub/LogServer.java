/*
 * Stand-in for the log server (a host, not rebuilt here): a TCP server on 127.0.0.1 at
 * MultimodeConfig.LOG_PORT that keeps every line LogSocket sends, for tests to read.
 */
package com.teltavik.stub;

import com.teltavik.tools.MultimodeConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogServer {

    private static ServerSocket server;
    private static final List<String> lines = new CopyOnWriteArrayList<>();

    /** Starts listening; a second call keeps the running server. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        final ServerSocket ss = new ServerSocket(MultimodeConfig.LOG_PORT, 50, InetAddress.getByName("127.0.0.1"));
        server = ss;
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try (Socket s = ss.accept(); BufferedReader in = new BufferedReader(
                        new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null;) {
                        lines.add(line);
                    }
                } catch (Exception e) {
                    // closed, or a broken connection: go on or end
                }
            }
        }, "LogServer");
        t.setDaemon(true);
        t.start();
    }

    /** Stops listening and forgets the lines. */
    public static synchronized void stop() throws Exception {
        if (server != null) {
            server.close();
            server = null;
        }
        lines.clear();
    }

    /** The lines received so far, oldest first. */
    public static List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
