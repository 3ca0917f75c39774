/*
 * Swaps the password button of LoadDialog between its pressed and normal asset images, and on
 * release checks the phone field before requesting a password. A trimmed number of exactly 11
 * characters is stored on the dialog, then sent as a GET request to MultimodeConfig.GETPASSWD_URL
 * with the dialog's headers, and a new LoadResultListener receives the reply. A blank field or a
 * wrong length shows a toast instead, and no request is made.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.teltavik.tools.MultimodeConfig;

import java.io.IOException;

class PhoneNumberTouchListener implements View.OnTouchListener {
	final LoadDialog dialog;
	final EditText phoneInput;

	PhoneNumberTouchListener(LoadDialog loadDialog, EditText editText) {
		this.dialog = loadDialog;
		this.phoneInput = editText;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				LoadDialog.getPasswordButton(dialog).setBackgroundDrawable(
						Drawable.createFromStream(LoadDialog.getContext(dialog)
								.getAssets().open("passwddown.png"),
								"passwddown.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			try {
				LoadDialog.getPasswordButton(dialog).setBackgroundDrawable(
						Drawable.createFromStream(LoadDialog.getContext(dialog)
								.getAssets().open("passwddown.png"),
								"passwddown.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				LoadDialog.getPasswordButton(dialog).setBackgroundDrawable(
						Drawable.createFromStream(LoadDialog.getContext(dialog)
								.getAssets().open("passwd.png"), "passwd.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			// Whitespace-only input counts as empty: "   " trims to "" and gets the first toast.
			if (!phoneInput.getText().toString().trim().equals("")) {
				// Only the length is checked here; "1380013800" has 10 characters and gets the
				// length toast.
				if (phoneInput.getText().toString().trim().length() == 11) {
					// The trimmed number is stored on the dialog before the request is sent.
					LoadDialog.setCurrentPhone(dialog, phoneInput.getText().toString()
							.trim());
					LoadDialog.getHttpClient(dialog).requestWithHeaders(
							MultimodeConfig.GETPASSWD_URL, "GET",
							LoadDialog.getRequestHeaders(dialog),
							new LoadResultListener(dialog));
				} else {
					Toast.makeText(LoadDialog.getContext(dialog), "手机号位数不对", 1000).show();
				}
			} else {
				Toast.makeText(LoadDialog.getContext(dialog), "请输入手机号", 1000).show();
			}

			break;
		case MotionEvent.ACTION_OUTSIDE:
			try {
				LoadDialog.getPasswordButton(dialog).setBackgroundDrawable(
						Drawable.createFromStream(LoadDialog.getContext(dialog)
								.getAssets().open("passwd.png"), "passwd.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		default:
			try {
				LoadDialog.getPasswordButton(dialog).setBackgroundDrawable(
						Drawable.createFromStream(LoadDialog.getContext(dialog)
								.getAssets().open("passwd.png"), "passwd.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		}
		// Returning false lets the touched view handle the event as well.
		return false;
	}
}
