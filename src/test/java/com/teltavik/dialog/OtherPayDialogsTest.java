/*
 * Tests the alternative-payment dialogs. Each one is driven through Screen taps and typing, and
 * its callback output is collected into got.
 */
package com.teltavik.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.teltavik.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherPayDialogsTest {
	final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
	final List<Object> got = new ArrayList<>();

	@Test
	public void otherPayButtonsReportTheirCodes() {
		// "ImageView" matches by class name, since Screen.find also compares simple class names,
		// so the first ImageView in the tree is tapped; codes run 1 to 5 in label order.
		String[] labels = {"支付宝", "充值卡", "ImageView", "关闭", "返回"};
		for (int i = 0; i < 5; i++) {
			got.clear();
			Dialog d = new OtherPayLostPersonalMessage(a, 0, "186", "游戏", "科技", "金币", "30.0", "10010", got::add);
			d.show();
			Screen.tap(d, labels[i]);
			assertEquals(labels[i], Arrays.asList(i + 1), got);
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void cardPayNeedsTypeThenPassesForm() {
		// The callback joins the flag, card type, number, password and amount into one string.
		Dialog d = new ShenzhouFuDialog(a, "30", (flag, p) -> got.add(flag + p.getCardType() + p.getCardNo()
				+ p.getCardPassWord() + p.getPayMoney()));
		d.show();
		Screen.tap(d, "确认支付");
		// With no card type chosen, confirm only toasts and reports nothing.
		assertEquals("请选择充值卡类型", ShadowToast.getTextOfLatestToast());
		Screen.tap(d, "联通");
		Screen.type(d, "请输入充值卡卡号", "123");
		Screen.type(d, "请输入充值卡密码", "456");
		Screen.tap(d, "确认支付");
		// The string ends with the typed 123 and 456 and the constructor's 30, which leaves "31"
		// for the flag and card type.
		assertEquals(Arrays.asList("3112345630"), got);
	}

	@Test
	public void amountDialogReportsChosenAmount() {
		Dialog d = new ShenzhouFuMoneySeletedDialog(a, (r, m) -> got.add(r + m));
		d.show();
		Screen.tap(d, "50元");
		Screen.tap(d, "确定");
		// "350" is the result value followed by the chosen 50.
		assertEquals(Arrays.asList("350"), got);
	}

	@Test
	public void alipayWebLoadsUrlAndCloseReportsOne() {
		Dialog d = new AlipayWebViewDialog(a, "http://127.0.0.1/pay", got::add);
		d.show();
		WebView web = (WebView) Screen.find(d, "WebView");
		// The shadow records the loaded URL; nothing is fetched from the loopback address.
		assertEquals("http://127.0.0.1/pay", shadowOf(web).getLastLoadedUrl());
		Screen.tap(d, "关闭");
		assertEquals(Arrays.asList(1), got);
	}
}
