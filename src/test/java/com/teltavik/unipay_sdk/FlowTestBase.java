/*
 * Sets up each payment-flow test so that it starts the same way. Before each test it grants
 * phone-state permission and puts a ready SIM with a fixed IMSI and device id into Robolectric's
 * TelephonyManager. It then drops the UniPay singleton, clears the saved phone and the other-pay
 * flag, and starts BillingServer; after each test it stops that server. Subclasses start a fixed
 * payment with pay and then block in waitForResult until the callback has recorded something.
 */
package com.teltavik.unipay_sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.teltavik.Screen;
import com.teltavik.beans.CPCodeBean;
import com.teltavik.beans.PayValueBean;
import com.teltavik.stub.BillingServer;
import com.teltavik.tools.MultimodeConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A phone with a Unicom SIM and network, the billing server stand-in, and a fresh SDK. */
@RunWith(RobolectricTestRunner.class)
public abstract class FlowTestBase {

	static final String UNICOM_IMSI = "460012345678901";
	static final String UNICOM_PHONE = "18645678901";

	final List<String> results = new ArrayList<>();
	/**
	 * Each call records "result:res" as one string, so a user cancel with result 2 appears in the
	 * asserts as "2:用户取消支付".
	 */
	final UniPay.UniPayCallBack callback = (result, res) -> results.add(result + ":" + res);

	@Before
	public void phoneAndServer() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		sim(UNICOM_IMSI);
		// Clearing the singleton means getInstance is not handed an SDK object left over from an
		// earlier test, with its dialogs or order state.
		UniPay.instance = null;
		MultimodeConfig.setPhone("");
		MultimodeConfig.setOtherpay(false);
		BillingServer.start();
	}

	@After
	public void stopServer() {
		BillingServer.stop();
	}

	/**
	 * The IMSI can be swapped per test; the SIM state and device id stay fixed.
	 */
	static void sim(String imsi) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(tm).setSubscriberId(imsi);
		shadowOf(tm).setDeviceId("860000000000001");
	}

	/** Starts a payment of 10 yuan as a game does. */
	void pay(Activity activity) {
		// 1000 is counted in hundredths of a yuan: the Alipay test expects payfee=1000 back, and
		// ProgramsTest expects price 200 to be shown as 2.0.
		UniPay.getInstance().pay(activity, "科技科技", "游戏游戏", "400 000 000", "金币10", 1000,
				new PayValueBean("VAC1", "PAY1"), new CPCodeBean("CP", "APP", "CPID"), "1234567890", callback);
	}

	void waitForResult() {
		Screen.waitFor(() -> !results.isEmpty());
	}
}
