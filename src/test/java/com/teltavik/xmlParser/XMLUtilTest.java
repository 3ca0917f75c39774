/*
 * Checks that XMLUtil.parserXml fills a bean from its child elements. Names are expected to match
 * regardless of case (hret, MENO), surrounding spaces are trimmed and unknown elements are
 * ignored. Malformed XML or a null stream gives null.
 */
package com.teltavik.xmlParser;

import static org.junit.Assert.*;

import com.teltavik.beans.UniPay3rdRsp;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class XMLUtilTest {

    static ByteArrayInputStream in(String s) throws Exception {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    @Test
    public void fillsBeanFromReply() throws Exception {
        UniPay3rdRsp r = XMLUtil.parserXml(UniPay3rdRsp.class, in(
                "<r><hret>0</hret><status>00000</status><MENO>ok</MENO><woorderid> W1 </woorderid><x>?</x></r>"));
        assertEquals("0", r.getHRet());
        assertEquals("00000", r.getStatus());
        assertEquals("ok", r.getMENO());
        assertEquals("W1", r.getWoorderid());
    }

    @Test
    public void brokenReplyIsNull() throws Exception {
        assertNull(XMLUtil.parserXml(UniPay3rdRsp.class, in("<r><HRet>0</r>")));
        assertNull(XMLUtil.parserXml(UniPay3rdRsp.class, null));
    }
}
