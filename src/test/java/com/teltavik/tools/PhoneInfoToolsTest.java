/*
 * Tests the IMSI check and the Md5 helper of PhoneInfoTools.
 */
package com.teltavik.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneInfoToolsTest {

	@Test
	public void unicomCardsAreKnownByTheirImsi() {
		assertTrue(PhoneInfoTools.isUnicomCard("460010123456789"));
		assertTrue(PhoneInfoTools.isUnicomCard("460060123456789"));
		assertFalse(PhoneInfoTools.isUnicomCard("460000123456789"));
		// null is refused rather than throwing.
		assertFalse(PhoneInfoTools.isUnicomCard(null));
	}

	@Test
	public void md5IsLowerCaseHex() {
		// The hash of "123456", in lower-case hex.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", PhoneInfoTools.Md5("123456"));
	}
}
