package com.teltavik.dialog;

import java.util.Random;

/** The random 4-digit code a dialog shows, and the check of the user's input against it. */
class CodeChecker {

	/**
	 * 1000 plus a value from 0 to 8999 gives 1000 to 9999, so the code always has four digits.
	 */
	final String code = String.valueOf(1000 + new Random().nextInt(9000));

	/**
	 * Only an exact match passes. A null input returns false.
	 */
	boolean matches(String input) {
		return code.equals(input);
	}
}
