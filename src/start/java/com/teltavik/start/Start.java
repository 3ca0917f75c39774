/*
 * Runs one payment entry of the app inside a single Robolectric test method and captures what it
 * leaves on screen. Order matters here. BillingServer, LogServer and the phone state are set up
 * before the activity is built, because setup() already runs its create and resume. Then the
 * activity gets one payment call or one click, the main looper is pumped through Screen.waitFor,
 * and the topmost view is printed and drawn to a PNG. The servers stop last.
 */
package com.teltavik.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.TelephonyManager;
import android.view.View;

import com.jc.tankandroid.MainUnionActivity;
import com.teltavik.Screen;
import com.teltavik.stub.BillingServer;
import com.teltavik.stub.LogServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts a program as Android does, on Robolectric: the stand-in servers up, a phone with the SIM
 * given by -Dimsi and a network, the activity launched from the manifest. The demo app
 * (-Dprogram=demo) gets a tap on its pay button (-Dbutton=unipay or unipayHf); the game
 * (-Dprogram=game) gets UniPayFee(-Dsid, -Dname, -Dfee) as its scripts call it. Then it prints the
 * texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		BillingServer.start();
		LogServer.start();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		// Without -Dimsi the fixed default subscriber id is used; the device id is the same in
		// every run.
		shadowOf(tm).setSubscriberId(System.getProperty("imsi", "460012345678901"));
		shadowOf(tm).setDeviceId("860000000000001");

		Intent intent;
		// Only program=game takes the explicit path; a missing property defaults to demo, and any
		// other value also goes to the launcher intent.
		if ("game".equals(System.getProperty("program", "demo"))) {
			intent = new Intent().setComponent(new ComponentName(app, MainUnionActivity.class.getName()));
		} else {
			intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		}
		// The manifest must declare an activity matching the intent; resolveActivity returns null
		// otherwise and this line throws.
		ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
		ComponentName component = new ComponentName(info.packageName, info.name);
		// The class is loaded from the resolved name, and the component is put back on the intent
		// the activity receives; setup() runs create, start and resume, so its views exist before
		// the lookups below.
		Activity activity = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class),
				intent.setComponent(component)).setup().get();
		System.out.println("started " + component.getClassName());
		if (activity instanceof MainUnionActivity) {
			((MainUnionActivity) activity).UniPayFee(System.getProperty("sid", "S1"), System.getProperty("name", "金币"),
					System.getProperty("fee", "1"));
		} else {
			String button = System.getProperty("button", "unipay");
			// The -Dbutton value must be an id resource name in the app's package; getIdentifier
			// returns 0 for an unknown name, and the click then fails on a null view.
			activity.findViewById(activity.getResources().getIdentifier(button, "id", app.getPackageName())).performClick();
		}
		try {
			// && binds tighter than ||, so any toast ends the wait, while a dialog ends it only if
			// it is showing and is not a ProgressDialog.
			Screen.waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != null
					&& ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		} catch (AssertionError e) {
			System.out.println("(nothing new on the screen)");
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog is captured only while it still shows; otherwise the activity's own
		// window is.
		View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
		System.out.println("--- screen ---\n" + Screen.texts(activity.getWindow().getDecorView())
				+ (screen == activity.getWindow().getDecorView() ? "" : "--- dialog ---\n" + Screen.texts(screen))
				+ (ShadowToast.getLatestToast() == null ? "" : "--- toast ---\n" + ShadowToast.getTextOfLatestToast() + "\n"));
		// A dialog's decor view may never have been laid out and so has width 0, which
		// createBitmap rejects. It is measured at most 800 pixels wide with free height, then laid
		// out at the measured size.
		if (screen.getWidth() == 0) {
			screen.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
			screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
		}
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
		BillingServer.stop();
		LogServer.stop();
	}
}
