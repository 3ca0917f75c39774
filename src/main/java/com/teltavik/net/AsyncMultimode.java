/*
 * Runs one HTTP exchange per call on a new thread. request and requestWithHeaders both go through
 * start, which calls the blocking send and then reports to the listener. send builds the URL or
 * the form body from the parameter map, sets any headers, reads the full reply into memory and
 * disconnects before returning it. No fields are kept, so one instance can serve any number of
 * concurrent requests.
 */
package com.teltavik.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends a request to the billing and user server off the UI thread and hands the whole reply to
 * the listener, which posts its work back to the UI thread itself.
 */
public class AsyncMultimode {

    public interface RequestListener {
        void onComplete(InputStream response);

        void onError(Exception e);
    }

    /** The parameters go in the query string (GET) or the form body (POST). */
    public void request(String url, String method, Map<String, String> params, RequestListener listener) {
        start(url, method, params, null, listener);
    }

    /** The values go as request headers. */
    public void requestWithHeaders(String url, String method, Map<String, String> headers, RequestListener listener) {
        start(url, method, null, headers, listener);
    }

    private void start(final String url, final String method, final Map<String, String> params,
            final Map<String, String> headers, final RequestListener listener) {
        // Both listener methods run on this background thread.
        new Thread() {
            public void run() {
                InputStream reply;
                try {
                    reply = send(url, method, params, headers);
                } catch (Exception e) {
                    // Any exception from send reaches onError, including an HTTP error status,
                    // because getInputStream then throws. onComplete is called outside the try, so
                    // an exception it throws is not turned into an onError call.
                    listener.onError(e);
                    return;
                }
                listener.onComplete(reply);
            }
        }.start();
    }

    static InputStream send(String url, String method, Map<String, String> params, Map<String, String> headers)
            throws Exception {
        String query = encode(params);
        // Any method other than POST, case ignored, is sent as GET.
        boolean post = "POST".equalsIgnoreCase(method);
        if (!post && query.length() > 0) {
            // A url ending in /p?a=1 with {b: "x y"} gets &b=x+y appended; a url without a ? gets
            // ?b=x+y instead. An empty query leaves the url unchanged.
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setRequestMethod(post ? "POST" : "GET");
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Header values are URL-encoded, so a space becomes + and + becomes %2B; a null
                // value is sent as the text null.
                conn.setRequestProperty(e.getKey(), URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        if (post) {
            conn.setDoOutput(true);
            // POST with no parameters writes an empty body.
            conn.getOutputStream().write(query.getBytes("UTF-8"));
        }
        try {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            in.close();
            // The reply is held whole in memory, so the stream stays readable after disconnect
            // runs in the finally block.
            return new ByteArrayInputStream(out.toByteArray());
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Keys and values are URL-encoded; a null value becomes the text null through
                // String.valueOf. Pairs follow the map's iteration order.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
