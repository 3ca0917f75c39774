/*
 * Builds a registration form in the constructor and keeps the parts that later steps need as
 * fields: the phone input, the send-code button, one HTTP requester, the countdown timer and the
 * last phone number stored. Input handling lives in listener classes built with this dialog. The
 * static package methods below read or set those shared fields. The timer field starts null, so
 * setCountDownTimer has to run before startCountDown.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.net.AsyncMultimode;
import com.teltavik.unipay_sdk.UniPay;
import com.teltavik.wostore.tabledata.DataAdapter;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Registration: phone, verification code (60 s resend countdown), password with its strength and
 * its confirmation. Reports 1 (phone, md5 password, code) on confirm, 2 on close and 3 (phone) when
 * the number already has an account.
 */
public class PersonalMessage extends Dialog {

	public interface PersonalRegisterLister {
		void operation(int operation, String phone, String passwd, String code);
	}

	final Context context;
	final PersonalRegisterLister listener;
	/**
	 * One requester per dialog; AsyncMultimode keeps no fields and starts a new thread for each
	 * request, so several requests can go through it at once.
	 */
	final AsyncMultimode http = new AsyncMultimode();
	final EditText phoneEdit;
	final Button infoButton;
	/**
	 * Null until setCountDownTimer runs.
	 */
	VerifyCodeCountDownTimer timer;
	/**
	 * Last number given to setPhoneNumber; getRequestHeaders reads it.
	 */
	String phone = "";

	public PersonalMessage(Context context, PersonalRegisterLister listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context);
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new PersonalMessageCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, DialogViews.text(context, "用户注册", 20), close));

		phoneEdit = DialogViews.edit(context, "请输入手机号码");
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		infoButton = DialogViews.button(context, "获取验证码", "bt_info.png");
		TextView countDown = DialogViews.text(context, "", 14);
		// The countdown label starts empty and is passed to the send-code listener together with
		// the button; it sits on its own line under the phone row.
		infoButton.setOnTouchListener(new PhoneVerifyTouchListener(this, infoButton, countDown));
		root.addView(DialogViews.row(context, phoneEdit, infoButton));
		root.addView(countDown);

		EditText code = DialogViews.edit(context, "请输入验证码");
		EditText passwd = DialogViews.password(context, "请输入密码");
		ImageView strength = new ImageView(context);
		TextView weak = DialogViews.text(context, " 弱 ", 14);
		TextView medium = DialogViews.text(context, " 中 ", 14);
		TextView strong = DialogViews.text(context, " 强", 14);
		// The watcher receives the image and the three labels that make up the strength row added
		// below.
		passwd.addTextChangedListener(new PasswordStrengthWatcher(this, passwd, strength, weak, medium, strong));
		EditText confirm = DialogViews.password(context, "请再次输入密码");
		Button sure = DialogViews.button(context, "确定", "bt_sure_normal.9.png");
		// The confirm listener receives the code field and both password fields.
		sure.setOnTouchListener(new SureButtonTouchListener2(this, sure, code, passwd, confirm));
		root.addView(code);
		root.addView(passwd);
		root.addView(DialogViews.row(context, DialogViews.text(context, "密码强度：", 14), strength, weak, medium, strong));
		root.addView(confirm);
		root.addView(sure);
		setContentView(root);
	}

	/** Scores 1 each for 8 and 12 characters and for digits, lower case, upper case and others. */
	static int calcStrength(PersonalMessage dialog, String password) {
		// Range 0 to 6. "abc12345" scores 1 for length 8, 0 for length 12, plus 1 each for a digit
		// and a lower-case letter, total 3; "Abc!2345xyz9" (12 characters) scores 2 + 4 = 6; ""
		// scores 0. A null password throws NullPointerException.
		int strength = (password.length() >= 8 ? 1 : 0) + (password.length() >= 12 ? 1 : 0);
		// String.matches must cover the whole string, hence .* on both sides. Each class counts
		// once, however many such characters appear.
		for (String regex : new String[] { ".*\\d.*", ".*[a-z].*", ".*[A-Z].*", ".*[^a-zA-Z0-9].*" }) {
			if (password.matches(regex)) {
				strength++;
			}
		}
		return strength;
	}

	static int getPasswordStrength(PersonalMessage dialog, String password) {
		// Same result as calcStrength.
		return calcStrength(dialog, password);
	}

	static DataAdapter parseAdapter(PersonalMessage dialog, InputStream in) {
		return UniPay.getInstance().getDataFromInputStream(in);
	}

	static void startCountDown(PersonalMessage dialog, Button button) {
		// The button is disabled first, then the stored timer starts; when setCountDownTimer has
		// not run, the null timer throws NullPointerException after the button is already
		// disabled.
		button.setEnabled(false);
		dialog.timer.start();
	}

	static void setCountDownTimer(PersonalMessage dialog, VerifyCodeCountDownTimer timer) {
		dialog.timer = timer;
	}

	static VerifyCodeCountDownTimer getCountDownTimer(PersonalMessage dialog) {
		return dialog.timer;
	}

	static void setPhoneNumber(PersonalMessage dialog, String phone) {
		dialog.phone = phone;
	}

	static Map<String, String> getRequestHeaders(PersonalMessage dialog) {
		// Returns an immutable one-entry map, the shape AsyncMultimode.requestWithHeaders takes.
		// send URL-encodes header values, so a leading + in the number goes out as %2B.
		return Collections.singletonMap("phone", dialog.phone);
	}

	static AsyncMultimode getRequester(PersonalMessage dialog) {
		return dialog.http;
	}

	static Context getContext(PersonalMessage dialog) {
		return dialog.context;
	}

	static EditText getPhoneEdit(PersonalMessage dialog) {
		return dialog.phoneEdit;
	}

	static Button getSendButton(PersonalMessage dialog) {
		return dialog.infoButton;
	}

	static PersonalRegisterLister getListener(PersonalMessage dialog) {
		return dialog.listener;
	}

}
