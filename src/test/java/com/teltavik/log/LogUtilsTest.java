package com.teltavik.log;

import static org.junit.Assert.*;

import com.teltavik.stub.LogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void lineReachesLogServer() throws Exception {
        LogServer.start();
        try {
            LogUtils.myLog_i("step##", "tag", "src");
            for (int i = 0; i < 100 && LogServer.getLines().isEmpty(); i++) {
                Thread.sleep(50);
            }
            String line = LogServer.getLines().get(0);
            assertTrue(line, line.startsWith("LOG\t") && line.endsWith("\ttag\tsrc\tstep"));
        } finally {
            LogServer.stop();
        }
    }
}
