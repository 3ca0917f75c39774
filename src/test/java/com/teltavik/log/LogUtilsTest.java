/*
 * Tests that LogUtils.myLog_i sends its lines to LogServer, which runs only inside the try.
 */
package com.teltavik.log;

import static org.junit.Assert.*;

import com.teltavik.stub.LogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void stepsAndMessagesReachLogServer() throws Exception {
        LogServer.start();
        try {
            LogUtils.myLog_i("step##", "tag", "src");
            LogUtils.myLog_i("登录失败!", "tag", "src");
            // Waits up to 100 rounds of 50 ms for both lines to arrive.
            for (int i = 0; i < 100 && LogServer.getLines().size() < 2; i++) {
                Thread.sleep(50);
            }
            String lines = String.join("\n", LogServer.getLines());
            // A message with "##" arrives as a tab-separated LOG line with a number field; a plain
            // message arrives as an STR line.
            assertTrue(lines, lines.matches("(?s).*LOG\t\\d+\ttag\tsrc\tstep.*"));
            assertTrue(lines, lines.contains("STR\ttag\tsrc\t登录失败!"));
        } finally {
            LogServer.stop();
        }
    }
}
