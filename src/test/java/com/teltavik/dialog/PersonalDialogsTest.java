/*
 * Tests the registration and password dialogs. Fields are filled by hint and buttons tapped by
 * label, then the test reads the toasts, the callback arguments and text colours. One test runs a
 * reply listener on its own thread, then idles the main looper so the UI work it posted runs.
 */
package com.teltavik.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltavik.Screen;
import com.teltavik.tools.PhoneInfoTools;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalDialogsTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void registerChecksFormAndHandsItOver() {
		// Holds the callback's four arguments; a null first entry means the callback never ran.
		final String[] got = new String[4];
		PersonalMessage dialog = new PersonalMessage(activity, (op, phone, passwd, code) -> {
			got[0] = "" + op;
			got[1] = phone;
			got[2] = passwd;
			got[3] = code;
		});
		dialog.show();
		// Every field but the phone number is valid, so only the empty-number check can fire.
		Screen.type(dialog, "请输入验证码", "1234");
		Screen.type(dialog, "请输入密码", "abc123");
		Screen.type(dialog, "请再次输入密码", "abc123");
		Screen.tap(dialog, "确定");
		assertEquals("号码不能为空!", ShadowToast.getTextOfLatestToast());

		Screen.type(dialog, "请输入手机号码", "13800000000");
		// A mismatch in the second entry makes a toast and clears the first password field.
		Screen.type(dialog, "请再次输入密码", "abc124");
		Screen.tap(dialog, "确定");
		assertEquals("两次输入密码不同!", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) Screen.find(dialog, "请输入密码")).getText().toString());
		assertNull(got[0]);

		Screen.type(dialog, "请输入密码", "abc123");
		Screen.type(dialog, "请再次输入密码", "abc123");
		Screen.tap(dialog, "确定");
		// The op is 1, and the password reaches the callback as its Md5 hash, not as typed.
		assertArrayEquals(new String[] { "1", "13800000000", PhoneInfoTools.Md5("abc123"), "1234" }, got);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void unreadableVerifyCodeReplyLetsTheUserAskAgain() throws Exception {
		PersonalMessage dialog = new PersonalMessage(activity, null);
		dialog.show();
		View send = Screen.find(dialog, "获取验证码");
		// Disabled by hand as if a request were under way; the reply handling must enable it
		// again.
		send.setEnabled(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // drawn, as on a phone
		Throwable[] thrown = new Throwable[1];
		// An empty stream stands for an unreadable reply. The listener runs on a worker thread
		// whose uncaught exceptions are recorded, and join makes it finish before the main looper
		// is idled.
		Thread reply = new Thread(() -> new VerifyCodeRequestListener(dialog).onComplete(new ByteArrayInputStream(new byte[0])));
		reply.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
		reply.start();
		reply.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(thrown[0]);
		assertEquals("解析数据失败!", ShadowToast.getTextOfLatestToast());
		assertTrue(send.isEnabled());
	}

	@Test
	public void passwordStrengthShows() {
		PersonalMessage dialog = new PersonalMessage(activity, null);
		// The strength labels react to typing without show(); a weak label turns red, and once the
		// password counts as strong it returns to gray 162,162,162.
		Screen.type(dialog, "请输入密码", "abc");
		assertEquals(Color.RED, ((TextView) Screen.find(dialog, " 弱 ")).getCurrentTextColor());
		Screen.type(dialog, "请输入密码", "Abcdef12!@");
		assertEquals(Color.RED, ((TextView) Screen.find(dialog, " 强")).getCurrentTextColor());
		assertEquals(Color.rgb(162, 162, 162), ((TextView) Screen.find(dialog, " 弱 ")).getCurrentTextColor());
	}

	@Test
	public void passwordRequestRefusesShortNumber() {
		LoadDialog dialog = new LoadDialog(activity, null);
		dialog.show();
		// Seven digits are refused with a toast before any request.
		Screen.type(dialog, "请输入手机号码", "1380000");
		Screen.tap(dialog, "获取密码");
		assertEquals("手机号位数不对", ShadowToast.getTextOfLatestToast());
	}
}
