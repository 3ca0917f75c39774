package com.teltavik.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltavik.tools.PhoneInfoTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PersonalDialogsTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	static View find(Dialog dialog, String text) {
		ArrayList<View> found = new ArrayList<View>();
		dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	static void press(View button) {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static ArrayList<EditText> edits(View view, ArrayList<EditText> out) {
		if (view instanceof EditText) {
			out.add((EditText) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			edits(((ViewGroup) view).getChildAt(i), out);
		}
		return out;
	}

	@Test
	public void registerChecksFormAndHandsItOver() {
		final String[] got = new String[4];
		PersonalMessage dialog = new PersonalMessage(activity, (op, phone, passwd, code) -> {
			got[0] = "" + op;
			got[1] = phone;
			got[2] = passwd;
			got[3] = code;
		});
		dialog.show();
		ArrayList<EditText> e = edits(dialog.getWindow().getDecorView(), new ArrayList<EditText>());
		View sure = find(dialog, "确定");
		e.get(1).setText("1234");
		e.get(2).setText("abc123");
		e.get(3).setText("abc123");
		press(sure);
		assertEquals("号码不能为空!", ShadowToast.getTextOfLatestToast());

		e.get(0).setText("13800000000");
		e.get(3).setText("abc124");
		press(sure);
		assertEquals("两次输入密码不同!", ShadowToast.getTextOfLatestToast());
		assertEquals("", e.get(2).getText().toString());
		assertNull(got[0]);

		e.get(2).setText("abc123");
		e.get(3).setText("abc123");
		press(sure);
		assertArrayEquals(new String[] { "1", "13800000000", PhoneInfoTools.Md5("abc123"), "1234" }, got);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void passwordStrengthShows() {
		PersonalMessage dialog = new PersonalMessage(activity, null);
		ArrayList<EditText> e = edits(dialog.getWindow().getDecorView(), new ArrayList<EditText>());
		e.get(2).setText("abc");
		assertEquals(Color.RED, ((TextView) find(dialog, "弱")).getCurrentTextColor());
		e.get(2).setText("Abcdef12!@");
		assertEquals(Color.RED, ((TextView) find(dialog, " 强")).getCurrentTextColor());
		assertEquals(Color.rgb(162, 162, 162), ((TextView) find(dialog, "弱")).getCurrentTextColor());
	}

	@Test
	public void passwordRequestRefusesShortNumber() {
		LoadDialog dialog = new LoadDialog(activity, null);
		dialog.show();
		ArrayList<EditText> e = edits(dialog.getWindow().getDecorView(), new ArrayList<EditText>());
		e.get(0).setText("1380000");
		press(find(dialog, "获取密码"));
		assertEquals("手机号位数不对", ShadowToast.getTextOfLatestToast());
	}
}
