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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogsTest {
	final List<Integer> codes = new ArrayList<>();

	Dialog make(int kind, Activity a) {
		switch (kind) {
		case 0: return new UniPayEnSureDialog(a, "游戏", "金币", "1.0", "10010", codes::add);
		case 1: return new PUnipayEnsureOneDialog(a, "游戏", "金币", "1.0", "10010", codes::add);
		case 2: return new VacEnSureDialog(a, "186", "id", "no", "key", "金币", "1.0", codes::add);
		case 3: return new PVacEnSureDialog(a, "186", "id", "no", "key", "金币", "1.0", codes::add);
		case 4: return new SmsEnSureDialog(a, "短信支付", "金币", "acc", "ch", "1.0", codes::add);
		default: return new PSmsEnSureDialog(a, "短信支付", "金币", "acc", "ch", "1.0", codes::add);
		}
	}

	static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}

	@Test
	public void buttonsReportTheirCodesAndClose() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		String[] labels = {"确认支付", "取消", "其他支付", "兑换码"};
		for (int kind = 0; kind < 6; kind++) {
			for (int i = 0; i < (kind < 2 ? 4 : 2); i++) {
				String label = kind < 2 && i == 1 ? "关闭" : labels[i];
				codes.clear();
				Dialog d = make(kind, a);
				d.show();
				View v = find(d.getWindow().getDecorView(), label);
				v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
				v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(kind + label, Arrays.asList(new int[] {1, 2, 3, 6}[i]), codes);
				assertFalse(d.isShowing());
			}
		}
	}
}
