/*
 * Tests three code-entry dialogs by tapping their buttons and reading the callback codes collected
 * in results and the toasts shown. A fresh activity and list come with each test instance.
 */
package com.teltavik.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.teltavik.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CodeDialogsTest {

	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final ArrayList<Integer> results = new ArrayList<>();

	/** Shows the dialog and taps its view showing the label. */
	static void tap(Dialog dialog, String label) {
		// Shown again on every call; show() on a dialog already up leaves it showing, so one
		// dialog can be tapped several times.
		dialog.show();
		Screen.tap(dialog, label);
	}

	@Test
	public void codeCheckRefusesEmptyAndWrongAndPassesRight() {
		ExceedDialog dialog = new ExceedDialog(activity, "金币", "1.0", results::add);
		// The code field is reached through the touch listener on the sure button, which is why
		// Screen.tap sends touch events rather than calling performClick.
		EditText code = ((ExceedCodeTouchListener) shadowOf(dialog.sure).getOnTouchListener()).codeEdit;
		tap(dialog, "确定");
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		// Picks a code that always differs from the right one: "1001" if the code is "1000", else
		// "1000".
		code.setText(dialog.checker.code.equals("1000") ? "1001" : "1000");
		tap(dialog, "确定");
		assertEquals("输入验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
		// Neither an empty nor a wrong code reports anything or closes the dialog.
		assertTrue(results.isEmpty() && dialog.isShowing());
		code.setText(dialog.checker.code);
		tap(dialog, "确定");
		// The right code reports 1 exactly once and dismisses the dialog.
		assertEquals("[1]", results.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exchangeCodeRefusesEmptyAndReportsCode() {
		ExchangeCodeDialog dialog = new ExchangeCodeDialog(activity, "金币", "100", "10010", (r, d) -> {
			results.add(r);
			results.add(d);
		});
		tap(dialog, "兑换");
		assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
		assertTrue(results.isEmpty() && dialog.isShowing());
		dialog.input.setText("99999999999"); // past an int: asked again, not sent
		tap(dialog, "兑换");
		// One toast came from the empty tap and one from the overflowing number, so the overflow
		// is answered with a toast too.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(results.isEmpty() && dialog.isShowing() && Screen.find(dialog, "兑换").isClickable());
		dialog.input.setText("123456");
		tap(dialog, "兑换");
		// The callback gets 6 first, then the entered code parsed as a number.
		assertEquals("[6, 123456]", results.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void successPageReportsAndCloses() {
		ExchangeCodeSuccess dialog = new ExchangeCodeSuccess(activity, "10010", "您已兑换成功", results::add);
		tap(dialog, "确定");
		assertEquals("[1]", results.toString());
		assertFalse(dialog.isShowing());
	}
}
