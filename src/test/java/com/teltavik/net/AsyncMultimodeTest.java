/*
 * Tests AsyncMultimode against the local BillingServer and a closed port. The listener puts either
 * the reply stream or the error into one queue, and the test thread takes from it with a timeout.
 */
package com.teltavik.net;

import static org.junit.Assert.*;

import com.teltavik.stub.BillingServer;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AsyncMultimodeTest {

    /**
     * Results arrive on another thread; the queue hands them over, and poll returns null after 10
     * seconds if nothing came.
     */
    final BlockingQueue<Object> got = new LinkedBlockingQueue<>();
    final AsyncMultimode.RequestListener into = new AsyncMultimode.RequestListener() {
        public void onComplete(InputStream in) {
            got.add(in);
        }

        public void onError(Exception e) {
            got.add(e);
        }
    };

    @Test
    public void verifyCodeRoundTrip() throws Exception {
        BillingServer.start();
        try {
            new AsyncMultimode().requestWithHeaders(MultimodeConfig.VERCODE_URL, "GET",
                    Collections.singletonMap("phone", "18600000001"), into);
            // The reply is parsed, and the first row of its "getverifycode" table is read.
            WoRowData row = DataUtil.getTableData(DataUtil.parse((InputStream) got.poll(10, TimeUnit.SECONDS)),
                    "getverifycode").rows.elementAt(0);
            assertEquals(0, DataUtil.getInt(row, "result"));
            // The server kept a six-digit code for that phone number.
            assertTrue(BillingServer.getVerifyCode("18600000001").matches("\\d{6}"));
        } finally {
            BillingServer.stop();
        }
    }

    @Test
    public void nothingListeningIsError() throws Exception {
        // Binds a free port, then closes it, so nothing listens there and the request must end in
        // onError.
        ServerSocket s = new ServerSocket(0);
        s.close();
        new AsyncMultimode().request("http://127.0.0.1:" + s.getLocalPort() + "/x", "GET", null, into);
        assertTrue(got.poll(10, TimeUnit.SECONDS) instanceof Exception);
    }
}
