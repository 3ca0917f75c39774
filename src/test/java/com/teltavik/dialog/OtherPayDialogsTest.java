package com.teltavik.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

	/** The view showing the text or hint, or of the class named. */
	static View find(View v, String s) {
		if (v instanceof TextView && (s.equals(((TextView) v).getText().toString())
				|| s.equals(String.valueOf(((TextView) v).getHint()))) || s.equals(v.getClass().getSimpleName())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), s);
			if (found != null) return found;
		}
		return null;
	}

	static View tap(Dialog d, String s) {
		View v = find(d.getWindow().getDecorView(), s);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		return v;
	}

	@Test
	public void otherPayButtonsReportTheirCodes() {
		String[] labels = {"支付宝", "充值卡", "ImageView", "关闭", "返回"};
		for (int i = 0; i < 5; i++) {
			got.clear();
			Dialog d = new OtherPayLostPersonalMessage(a, 0, "186", "游戏", "科技", "金币", "30.0", "10010", got::add);
			d.show();
			tap(d, labels[i]);
			assertEquals(labels[i], Arrays.asList(i + 1), got);
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void cardPayNeedsTypeThenPassesForm() {
		Dialog d = new ShenzhouFuDialog(a, "30", (flag, p) -> got.add(flag + p.getCardType() + p.getCardNo()
				+ p.getCardPassWord() + p.getPayMoney()));
		d.show();
		tap(d, "确认支付");
		assertEquals("请选择充值卡类型", ShadowToast.getTextOfLatestToast());
		tap(d, "联通");
		((TextView) find(d.getWindow().getDecorView(), "请输入充值卡卡号")).setText("123");
		((TextView) find(d.getWindow().getDecorView(), "请输入充值卡密码")).setText("456");
		tap(d, "确认支付");
		assertEquals(Arrays.asList("3112345630"), got);
	}

	@Test
	public void amountDialogReportsChosenAmount() {
		Dialog d = new ShenzhouFuMoneySeletedDialog(a, (r, m) -> got.add(r + m));
		d.show();
		tap(d, "50元");
		tap(d, "确定");
		assertEquals(Arrays.asList("350"), got);
	}

	@Test
	public void alipayWebLoadsUrlAndCloseReportsOne() {
		Dialog d = new AlipayWebViewDialog(a, "http://127.0.0.1/pay", got::add);
		d.show();
		WebView web = (WebView) find(d.getWindow().getDecorView(), "WebView");
		assertEquals("http://127.0.0.1/pay", shadowOf(web).getLastLoadedUrl());
		tap(d, "关闭");
		assertEquals(Arrays.asList(1), got);
	}
}
