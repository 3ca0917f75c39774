/*
 * Builds the login form in code: a header row with the title and close, a phone input that can be
 * prefilled, a row with the masked password input and the password button, then the login button.
 * The touch listeners receive this dialog and its inputs and reach the shared state through the
 * static accessors. The dialog owns one AsyncMultimode client, the current phone used as a request
 * header, and a parser for streamed replies, all for those listeners.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teltavik.net.AsyncMultimode;
import com.teltavik.unipay_sdk.UniPay;
import com.teltavik.wostore.tabledata.DataAdapter;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Login: phone and password, reported as 1 (phone, md5 password) on confirm and 2 on close; the
 * password button has the password sent to the phone.
 */
public class LoadDialog extends Dialog {

	public interface LoadDialogListener {
		void operation(int operation, String phone, String passwd);
	}

	final Context context;
	final LoadDialogListener listener;
	final AsyncMultimode http = new AsyncMultimode();
	final Button passwdButton;
	/**
	 * Starts empty and changes only through setCurrentPhone.
	 */
	String phone = "";

	public LoadDialog(Context context, LoadDialogListener listener) {
		// Prefills nothing: with an empty phone only the input's hint shows.
		this(context, listener, "");
	}

	public LoadDialog(Context context, LoadDialogListener listener, String phone) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context);
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new LoadCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, DialogViews.text(context, "用户登录", 20), close));

		EditText phoneEdit = DialogViews.edit(context, "请输入手机号码");
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		phoneEdit.setText(phone);
		EditText passwd = DialogViews.password(context, "请输入密码");
		passwdButton = DialogViews.button(context, "获取密码", "passwd.png");
		passwdButton.setOnTouchListener(new PhoneNumberTouchListener(this, phoneEdit));
		Button sure = DialogViews.button(context, "登录", "bt_sure_normal.9.png");
		sure.setOnTouchListener(new LoadDialogTouchListener(this, sure, phoneEdit, passwd));
		root.addView(phoneEdit);
		root.addView(DialogViews.row(context, passwd, passwdButton));
		root.addView(sure);
		setContentView(root);
	}

	static DataAdapter parseAdapter(LoadDialog dialog, InputStream in) {
		// Parsing is delegated to the UniPay singleton's getDataFromInputStream.
		return UniPay.getInstance().getDataFromInputStream(in);
	}

	static void setCurrentPhone(LoadDialog dialog, String phone) {
		dialog.phone = phone;
	}

	static Map<String, String> getRequestHeaders(LoadDialog dialog) {
		// The map holds the phone as it is when this is called, so headers fetched before a
		// setCurrentPhone keep the old value. The map is immutable, so a caller that needs more
		// headers must copy it first.
		return Collections.singletonMap("phone", dialog.phone);
	}

	static AsyncMultimode getHttpClient(LoadDialog dialog) {
		return dialog.http;
	}

	static Context getContext(LoadDialog dialog) {
		return dialog.context;
	}

	static Button getPasswordButton(LoadDialog dialog) {
		return dialog.passwdButton;
	}

	static LoadDialogListener getListener(LoadDialog dialog) {
		return dialog.listener;
	}

}
