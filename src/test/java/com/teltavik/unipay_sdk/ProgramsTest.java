/*
 * Drives the demo MainActivity and the game's MainUnionActivity under Robolectric. The demo's two
 * buttons should open the first confirmation for their own orders. UniPayFee should start a
 * payment only for fee codes it lists. SMSSend should go through the shadowed SmsManager.
 */
package com.teltavik.unipay_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import com.example.unipay_sdk.R;
import com.jc.tankandroid.MainUnionActivity;
import com.teltavik.Screen;
import com.teltavik.dialog.PUnipayEnsureOneDialog;
import com.teltavik.dialog.UniPayEnSureDialog;
import com.teltavik.tools.MultimodeConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the demo app's two buttons and the game's UniPayFee and SMSSend. */
public class ProgramsTest extends FlowTestBase {

	@Test
	public void demoButtonsPayTheirOrdersAndToastTheResult() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.unipay).performClick();
		PUnipayEnsureOneDialog first = Screen.dialog(PUnipayEnsureOneDialog.class);
		assertTrue(Screen.texts(first).contains("金币10"));
		Screen.tap(first, "关闭");
		// Closing cancels the order, and the demo activity is expected to toast the callback's
		// text.
		Screen.waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));

		// The second button opens a separate order, 40 instead of 10, on a new first dialog.
		activity.findViewById(R.id.unipayHf).performClick();
		first = Screen.dialog(PUnipayEnsureOneDialog.class);
		assertTrue(Screen.texts(first).contains("金币40"));
	}

	@Test
	public void gameFeeStartsItsPaymentAndAnUnlistedFeeNothing() {
		MainUnionActivity game = Robolectric.buildActivity(MainUnionActivity.class).setup().get();
		game.UniPayFee("sid1", "金币", "7");
		// Idling the main looper lets any posted dialog appear before the check, so an absent
		// dialog means code 7 really started nothing.
		ShadowLooper.idleMainLooper();
		assertNull(ShadowDialog.getLatestDialog());

		game.UniPayFee("sid1", "金币", "2");
		UniPayEnSureDialog first = Screen.dialog(UniPayEnSureDialog.class);
		// Code 2 is expected to set price 200, shown as 2.0, and a callback URL ending in
		// /unigame/UniSync.
		assertTrue(Screen.texts(first).contains("2.0"));
		assertEquals(200, UniPay.getInstance().price);
		assertTrue(MultimodeConfig.getCallbackUrl().endsWith("/unigame/UniSync"));
	}

	@Test
	public void gameSendsSms() {
		MainUnionActivity.SMSSend("10010", "hello");
		assertEquals("hello", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}
}
