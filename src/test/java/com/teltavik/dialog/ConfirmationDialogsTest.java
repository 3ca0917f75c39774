/*
 * Checks that every button of the six confirmation dialog kinds reports one fixed code and closes
 * the dialog. Each tap uses a fresh dialog from make and a cleared codes list.
 */
package com.teltavik.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.teltavik.Screen;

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

	/**
	 * Kinds 0 and 1 carry four buttons and the rest two; the default branch covers kind 5.
	 */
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

	@Test
	public void buttonsReportTheirCodesAndClose() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		String[] labels = {"确认支付", "取消", "其他支付", "兑换码"};
		for (int kind = 0; kind < 6; kind++) {
			for (int i = 0; i < (kind < 2 ? 4 : 2); i++) {
				// Kinds 0 and 1 label their second button "关闭" rather than "取消", and it still
				// reports 2.
				String label = kind < 2 && i == 1 ? "关闭" : labels[i];
				codes.clear();
				Dialog d = make(kind, a);
				d.show();
				Screen.tap(d, label);
				// The message, such as "3取消", names the failing case. Each tap must add exactly
				// one code, taken from {1, 2, 3, 6} by button index; kind 2 with i = 1 expects
				// [2].
				assertEquals(kind + label, Arrays.asList(new int[] {1, 2, 3, 6}[i]), codes);
				assertFalse(d.isShowing());
			}
		}
	}
}
