/*
 * Drives whole payments through the inherited pay, waitForResult, results and sim, with
 * BillingServer answering requests. Orientation picks the dialog family: in these tests portrait
 * shows the P-prefixed dialogs and landscape the plain ones. Each step waits for the next dialog
 * through Screen.dialog before tapping it. The results entries read as a code, a colon and a
 * message.
 */
package com.teltavik.unipay_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.SmsManager;

import com.teltavik.Screen;
import com.teltavik.dialog.ExceedDialog;
import com.teltavik.dialog.OtherPayLostPersonalMessage;
import com.teltavik.dialog.PExceedDialog;
import com.teltavik.dialog.PExchangeCodeDialog;
import com.teltavik.dialog.PExchangeCodeSuccess;
import com.teltavik.dialog.PSmsEnSureDialog;
import com.teltavik.dialog.PUnipayEnsureOneDialog;
import com.teltavik.dialog.PVacEnSureDialog;
import com.teltavik.dialog.SmsEnSureDialog;
import com.teltavik.dialog.UniPayEnSureDialog;
import com.teltavik.dialog.VacEnSureDialog;
import com.teltavik.dialog.VacPayFailDialog;
import com.teltavik.stub.BillingServer;
import com.teltavik.tools.MultimodeConfig;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 to 7: the first confirmation, VAC, SMS and exchange-code payments. */
public class CarrierFlowTest extends FlowTestBase {

	/**
	 * Built per test instance; landscape() builds another activity each time it is called.
	 */
	final Activity portrait = Robolectric.buildActivity(Activity.class).setup().get();

	Activity landscape() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		return a;
	}

	/** Waits for an SMS to the number. */
	static ShadowSmsManager.TextSmsParams sms(String number) {
		// Waits until the latest sent SMS goes to this number; an earlier message to another
		// number does not count.
		Screen.waitFor(() -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null
				&& number.equals(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress()));
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	@Test
	public void noNetworkFailsAtOnce() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network the payment fails at once, without any dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		pay(portrait);
		waitForResult();
		assertEquals(Arrays.asList("2:手机网络或者配置错误"), results);
	}

	@Test
	public void unreachableServerFails() {
		// Stopped before paying, so the first request has nothing to reach.
		BillingServer.stop();
		pay(portrait);
		waitForResult();
		assertEquals(Arrays.asList("2:请求服务器失败..."), results);
	}

	@Test
	public void firstConfirmationHandsOtherPaymentToTheGameWhenItHasItsOwn() {
		// With otherpay set, "其他支付" ends the payment with code 6; otherwise other payment leads to
		// OtherPayLostPersonalMessage, as the registration test shows.
		MultimodeConfig.setOtherpay(true);
		pay(landscape());
		Screen.tap(Screen.dialog(UniPayEnSureDialog.class), "其他支付");
		waitForResult();
		assertEquals(Arrays.asList("6:其他第三方支付"), results);
	}

	@Test
	public void unpaidVacShowsTheErrorRowThenPaysAgainOnceBillingSaysPaid() {
		pay(portrait);
		Screen.tap(Screen.dialog(PUnipayEnsureOneDialog.class), "确认支付");
		PVacEnSureDialog vac = Screen.dialog(PVacEnSureDialog.class);
		assertTrue(Screen.texts(vac).contains(UNICOM_PHONE));
		// The phone and the order number shown come from the billing replies.
		assertTrue(Screen.texts(vac).contains("订单号：1234567890"));
		Screen.tap(vac, "确认支付");
		VacPayFailDialog fail = Screen.dialog(VacPayFailDialog.class);
		assertTrue(Screen.texts(fail).contains("余额不足"));
		// Set before the retry, so "重新支付" now ends in success.
		BillingServer.setPaid(true);
		Screen.tap(fail, "重新支付");
		waitForResult();
		assertEquals(Arrays.asList("1:支付成功"), results);
	}

	@Test
	public void landscapeVacFailureGoesBackToTheGame() {
		pay(landscape());
		Screen.tap(Screen.dialog(UniPayEnSureDialog.class), "确认支付");
		Screen.tap(Screen.dialog(VacEnSureDialog.class), "确认支付");
		Screen.tap(Screen.dialog(VacPayFailDialog.class), "返回游戏");
		waitForResult();
		assertEquals(Arrays.asList("2:返回游戏"), results);
	}

	@Test
	public void smsPaymentChecksTheCodeThenSendsTheSms() {
		UniPay.getInstance().setPaySelected(false, true);
		pay(portrait);
		Screen.tap(Screen.dialog(PUnipayEnsureOneDialog.class), "确认支付");
		PExceedDialog exceed = Screen.dialog(PExceedDialog.class);
		// With the code still empty, the dialog stays up.
		Screen.tap(exceed, "确定");
		assertTrue(exceed.isShowing());
		// The four-digit code is read from the dialog's own text.
		Matcher code = Pattern.compile("验证码：(\\d{4})").matcher(Screen.texts(exceed));
		assertTrue(code.find());
		Screen.type(exceed, "请输入上方4位验证码", code.group(1));
		Screen.tap(exceed, "确定");
		Screen.tap(Screen.dialog(PSmsEnSureDialog.class), "确认支付");
		// The SMS to the payment number carries the order number.
		assertEquals("VAC1#1234567890", sms("10655198000").getText());
	}

	@Test
	public void landscapeSmsCancelReportsTheUserCancel() {
		UniPay.getInstance().setPaySelected(false, true);
		pay(landscape());
		Screen.tap(Screen.dialog(UniPayEnSureDialog.class), "确认支付");
		ExceedDialog exceed = Screen.dialog(ExceedDialog.class);
		Matcher code = Pattern.compile("验证码：(\\d{4})").matcher(Screen.texts(exceed));
		assertTrue(code.find());
		Screen.type(exceed, "请输入上方4位验证码", code.group(1));
		Screen.tap(exceed, "确定");
		Screen.tap(Screen.dialog(SmsEnSureDialog.class), "取消");
		waitForResult();
		assertEquals(Arrays.asList("2:用户取消支付"), results);
	}

	@Test
	public void smsUpRegistrationTimesOutAndRestartsThePayment() throws Exception {
		pay(portrait);
		PUnipayEnsureOneDialog first = Screen.dialog(PUnipayEnsureOneDialog.class);
		BillingServer.stop(); // the server forgets the user
		BillingServer.start();
		Screen.tap(first, "其他支付");
		// The registration SMS carries the IMSI.
		assertTrue(sms("106551981").getText().contains(UNICOM_IMSI));
		// Advances the main looper's clock 61 seconds, so the registration wait expires and the
		// payment restarts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("用户鉴权失败，请重试...", ShadowToast.getTextOfLatestToast());
		Screen.dialog(OtherPayLostPersonalMessage.class); // the restarted payment goes back to other payment
	}

	@Test
	public void exchangeCodeRedeemsAValidCodeAndRefusesAnother() {
		// Only 2468 is redeemable, so 1357 in the second payment shows the failure page.
		BillingServer.addRedeemCode(2468);
		pay(portrait);
		Screen.tap(Screen.dialog(PUnipayEnsureOneDialog.class), "兑换码");
		PExchangeCodeDialog exchange = Screen.dialog(PExchangeCodeDialog.class);
		assertTrue(Screen.texts(exchange).contains("资费：10.0元"));
		Screen.type(exchange, "请输入兑换码", "99999999999"); // past an int: asked again
		Screen.tap(exchange, "兑换");
		assertTrue(exchange.isShowing());
		Screen.type(exchange, "请输入兑换码", "2468");
		Screen.tap(exchange, "兑换");
		PExchangeCodeSuccess success = Screen.dialog(PExchangeCodeSuccess.class);
		assertTrue(Screen.texts(success).contains("您已兑换成功"));
		Screen.tap(success, "确定");
		waitForResult();
		assertEquals(Arrays.asList("1:兑换成功"), results);

		pay(portrait);
		Screen.tap(Screen.dialog(PUnipayEnsureOneDialog.class), "兑换码");
		exchange = Screen.dialog(PExchangeCodeDialog.class);
		Screen.type(exchange, "请输入兑换码", "1357");
		Screen.tap(exchange, "兑换");
		success = Screen.dialog(PExchangeCodeSuccess.class);
		assertTrue(Screen.texts(success).contains("您兑换失败"));
	}

	@Test
	public void unreachableRedeemCheckShowsTheFailurePage() {
		pay(portrait);
		Screen.tap(Screen.dialog(PUnipayEnsureOneDialog.class), "兑换码");
		Screen.dialog(PExchangeCodeDialog.class);
		// onError is called directly to act as a failed redeem check.
		new CheckRedeemListener(UniPay.getInstance()).onError(new IOException("unreachable"));
		PExchangeCodeSuccess fail = Screen.dialog(PExchangeCodeSuccess.class);
		assertTrue(Screen.texts(fail).contains("您兑换失败"));
		Screen.tap(fail, "确定");
		waitForResult();
		assertEquals(Arrays.asList("2:兑换失败"), results);
	}

	@Test
	public void exchangeCodeNeedsAUnicomCard() {
		pay(portrait);
		PUnipayEnsureOneDialog first = Screen.dialog(PUnipayEnsureOneDialog.class);
		// The SIM changes after the first dialog shows, so the check on tapping sees a
		// 46000-prefixed IMSI, like the one PhoneInfoToolsTest expects isUnicomCard to refuse.
		sim("460001234567890");
		Screen.tap(first, "兑换码");
		waitForResult();
		assertEquals(Arrays.asList("2:非联通号码无法兑换"), results);
	}
}
