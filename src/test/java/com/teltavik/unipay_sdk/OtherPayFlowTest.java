/*
 * Drives the SDK's other-payment screen end to end against the local BillingServer. Each test
 * opens that screen through other(), then taps and types on dialogs by their visible text. It
 * checks the callback results, toasts, broadcasts or saved config. Several tests stop the server
 * partway to reach failure paths; since stop also forgets users and verification codes, register
 * must run while the server is up. setPaid chooses whether the server answers the Alipay check as
 * paid.
 */
package com.teltavik.unipay_sdk;

import static com.teltavik.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.teltavik.dialog.*;
import com.teltavik.stub.BillingServer;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.tools.PhoneInfoTools;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 to 14: the other-payment screen, register, login, card pay and the two Alipay pays. */
public class OtherPayFlowTest extends FlowTestBase {

	/** Pays on a portrait activity and takes "其他支付" on the first confirmation. */
	private OtherPayLostPersonalMessage other() {
		// The payment runs on a plain Activity built and set up by Robolectric, and the first
		// confirmation must appear before "其他支付" can be tapped.
		pay(Robolectric.buildActivity(Activity.class).setup().get());
		tap(dialog(PUnipayEnsureOneDialog.class), "其他支付");
		return dialog(OtherPayLostPersonalMessage.class);
	}

	private static void toast(String text) {
		// Only the newest toast is compared, so a later toast hides an earlier match.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void otherPayScreenHelpBackAndClose() {
		OtherPayLostPersonalMessage other = other();
		assertTrue(texts(other).contains("金币10"));
		tap(other, "帮助");
		dialog(HelpDialog.class);
		// Back is expected to reopen the first confirmation rather than end the payment, so
		// results holds a single entry, the cancel from Close.
		tap(other, "返回");
		PUnipayEnsureOneDialog first = dialog(PUnipayEnsureOneDialog.class);
		assertTrue(texts(first).contains("客服电话：400 000 000")); // the restart keeps the order
		tap(first, "其他支付");
		tap(dialog(OtherPayLostPersonalMessage.class), "关闭");
		waitForResult();
		assertEquals(List.of("2:用户取消支付"), results);
	}

	@Test
	public void registerFromOtherPayLogsIn() {
		OtherPayLostPersonalMessage other = other();
		tap(other, "注册");
		PersonalMessage reg = dialog(PersonalMessage.class);
		type(reg, "请输入手机号码", "13912345678");
		tap(reg, "获取验证码");
		toast("验证码已下发");
		// The code is read from the server's memory, so the get-code request must have reached the
		// server first; waiting for the toast above ensures it has.
		type(reg, "请输入验证码", BillingServer.getVerifyCode("13912345678"));
		type(reg, "请输入密码", "abc12345");
		type(reg, "请再次输入密码", "abc12345");
		tap(reg, "确定");
		// Success shows both on the other-payment screen's account line and in MultimodeConfig,
		// which FlowTestBase clears before each test.
		waitFor(() -> texts(other).contains("当前账号：13912345678"));
		assertEquals("13912345678", MultimodeConfig.getPhone());
	}

	@Test
	public void failedRegisterAndLoginLetTheUserTryAgain() {
		OtherPayLostPersonalMessage other = other();
		tap(other, "注册");
		PersonalMessage reg = dialog(PersonalMessage.class);
		type(reg, "请输入手机号码", "13912345678");
		type(reg, "请输入验证码", "123456");
		type(reg, "请输入密码", "abc12345");
		type(reg, "请再次输入密码", "abc12345");
		// With the server down, the register and login requests both fail to connect, so the
		// made-up code 123456 is never checked. The test expects an error toast each time and the
		// button enabled again so the user can retry.
		BillingServer.stop();
		tap(reg, "确定");
		toast("注册失败！");
		assertTrue(find(other, "注册").isEnabled());
		tap(other, "登录");
		LoadDialog login = dialog(LoadDialog.class);
		type(login, "请输入手机号码", "13912345678");
		type(login, "请输入密码", "abc12345");
		tap(login, "登录");
		toast("登录失败!");
		assertTrue(find(other, "登录").isEnabled());
	}

	@Test
	public void loginAndPasswordFromOtherPay() throws Exception {
		// Two users are created over HTTP. Asking for a password for the second replaces only that
		// user's stored hash with a random one, so the first can still log in with abc12345.
		register("13912345678");
		register("13912345679");
		OtherPayLostPersonalMessage other = other();
		tap(other, "登录");
		LoadDialog login = dialog(LoadDialog.class);
		type(login, "请输入手机号码", "13912345679");
		tap(login, "获取密码");
		toast("密码已下发");
		type(login, "请输入手机号码", "13912345678");
		type(login, "请输入密码", "abc12345");
		tap(login, "登录");
		waitFor(() -> texts(other).contains("当前账号：13912345678"));
	}

	/** Registers the phone with the password abc12345 through the stand-in's HTTP API. */
	private static void register(String phone) throws Exception {
		get(MultimodeConfig.VERCODE_URL, phone);
		get(MultimodeConfig.REGISTER_URL + "?phone=" + phone + "&passwd=" + PhoneInfoTools.Md5("abc12345")
				+ "&code=" + BillingServer.getVerifyCode(phone), phone);
	}

	/**
	 * The phone goes in a request header, which is where the server's verify-code and get-password
	 * endpoints read it. Reading the whole body waits for the reply, so the code is stored before
	 * register asks for it.
	 */
	private static void get(String url, String phone) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestProperty("phone", phone);
		c.getInputStream().readAllBytes();
	}

	@Test
	public void nonUnicomSimRegistersAndShowsOtherPay() {
		// With this IMSI the test expects pay to skip the first confirmation and open the
		// other-payment screen directly, showing the IMSI on it.
		sim("460001234567890");
		pay(Robolectric.buildActivity(Activity.class).setup().get());
		assertTrue(texts(dialog(OtherPayLostPersonalMessage.class)).contains("460001234567890"));
	}

	/** Picks 50 yuan and fills in a Unicom card. */
	private ShenzhouFuDialog card() {
		// The card dialog is expected to repeat the chosen 50元. The card type, number and password
		// are all filled, because the server answers with a card-or-password error if any of them
		// is empty.
		tap(other(), "充值卡");
		ShenzhouFuMoneySeletedDialog money = dialog(ShenzhouFuMoneySeletedDialog.class);
		tap(money, "50元");
		tap(money, "确定");
		ShenzhouFuDialog card = dialog(ShenzhouFuDialog.class);
		assertTrue(texts(card).contains("50元"));
		tap(card, "联通");
		type(card, "请输入充值卡卡号", "1234567890");
		type(card, "请输入充值卡密码", "654321");
		return card;
	}

	@Test
	public void cardPaySubmitsTheOrder() {
		tap(card(), "确认支付");
		waitForResult();
		// The server replies with status 00000 and MENO "0,支付请求已提交"; the callback is expected to
		// get result 1 and the text after the comma.
		assertEquals(List.of("1:支付请求已提交"), results);
	}

	@Test
	public void cardPayFailsWhenTheServerIsUnreachable() {
		ShenzhouFuDialog card = card();
		BillingServer.stop();
		tap(card, "确认支付");
		waitForResult();
		assertEquals(List.of("2:请求服务器失败..."), results);
		// After the failed request, the SDK's progress dialog must be cleared rather than left
		// open.
		assertNull(UniPay.getInstance().progressDialog);
	}

	@Test
	public void unreadableRegistrationCheckFailsOnce() {
		other();
		// Feeds an empty stream straight to the registration-check listener, as if the server's
		// reply could not be read; exactly one failure result is expected.
		new CheckPayRegListener(UniPay.getInstance()).onComplete(new ByteArrayInputStream(new byte[0]));
		assertNull(UniPay.getInstance().progressDialog); // no result check on the old registration
		waitForResult();
		assertEquals(List.of("2:获取数据失败"), results);
	}

	@Test
	public void alipayWebChecksThePaidResult() {
		// With paid set, the Alipay check answers 00000 with payfee taken from the order stored at
		// creation, here 1000, which the broadcast text carries.
		BillingServer.setPaid(true);
		tap(other(), "ImageView");
		AlipayWebViewDialog web = dialog(AlipayWebViewDialog.class);
		String url = shadowOf((WebView) find(web, "WebView")).getLastLoadedUrl();
		// The WebView must load the server's /alipay/wap page, which is the returnURL the server
		// gave for the order.
		assertTrue(url, url.startsWith(MultimodeConfig.SERVER + "/alipay/wap?"));
		tap(web, "关闭");
		// Closing the page starts the payment check. Its outcome is read from the first broadcast
		// intent, whose extra is keyed by the action name.
		waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.infinit.multimodebilling.upbrances", sent.getAction());
		assertEquals("支付成功[status=00000;payfee=1000]", sent.getStringExtra(sent.getAction()));
		pay(Robolectric.buildActivity(Activity.class).setup().get()); // the next payment is taken
		dialog(PUnipayEnsureOneDialog.class);
	}

	@Test
	public void alipayWebCheckUnreachableBroadcastsTheFailure() {
		tap(other(), "ImageView");
		AlipayWebViewDialog web = dialog(AlipayWebViewDialog.class);
		BillingServer.stop();
		tap(web, "关闭");
		waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		// No server reply contains status 030, so this status is set by the SDK itself when the
		// check cannot connect.
		assertEquals("获取数据失败！[status=030]", sent.getStringExtra(sent.getAction()));
		assertNull(UniPay.getInstance().progressDialog);
	}

	@Test
	public void alipayAppAnswersUnpaid() {
		// Installing a package with this name makes the SDK take the app route. AlipayApp.pay
		// answers resultStatus {4000} with memo 订单支付失败, which the callback is expected to receive
		// as result 2.
		PackageInfo app = new PackageInfo();
		app.packageName = "com.alipay.android.app";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		tap(other(), "支付宝");
		waitForResult();
		assertEquals(List.of("2:订单支付失败"), results);
	}

	@Test
	public void alipayAppMissingCancelled() {
		tap(other(), "支付宝");
		// Without that package, the SDK asks first in an AlertDialog, and its negative button
		// cancels the payment.
		AlertDialog ask = dialog(AlertDialog.class);
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitForResult();
		assertEquals(List.of("2:用户取消支付"), results);
	}
}
