/*
 * Rates the password as it is typed and shows the rating. After each edit it trims the input's
 * text, scores it with the message's getPasswordStrength, and sets the strength image and the
 * colors of three labels. Exactly one label turns red while the other two turn gray, so the
 * display matches the latest score.
 */
package com.teltavik.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * 密码输入监听器，显示密码强度
 */
class PersonalMessageTextWatcher implements TextWatcher {
	final PersonalMessage message;
	final EditText passwordInput;
	final ImageView strengthIcon;
	final TextView weakLabel;
	final TextView mediumLabel;
	final TextView strongLabel;

	PersonalMessageTextWatcher(PersonalMessage message, EditText passwordInput, ImageView strengthIcon, TextView weakLabel, TextView mediumLabel,
			TextView strongLabel) {
		this.message = message;
		this.passwordInput = passwordInput;
		this.strengthIcon = strengthIcon;
		this.weakLabel = weakLabel;
		this.mediumLabel = mediumLabel;
		this.strongLabel = strongLabel;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads from the EditText itself rather than from the Editable passed in, and trims it, so
		// surrounding spaces do not change the score.
		String password = this.passwordInput.getText().toString().trim();
		int result = PersonalMessage.getPasswordStrength(this.message, password);
		// Scores map to three bands. For example, 2 is weak, 3 or 4 is medium, and 5 or more is
		// strong; a negative score also counts as weak.
		if (result < 3) {
			// 显示红色 弱
			try {
				this.strengthIcon.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(this.message).getAssets()
						.open("ruo.png"), "ruo.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.weakLabel.setTextColor(Color.RED);
			// Gray 0xa2a2a2 marks the labels that are not the current rating.
			this.mediumLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
			this.strongLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
		} else if (result >= 5) {
			// 强
			try {
				this.strengthIcon.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(this.message).getAssets()
						.open("qiang.png"), "qiang.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.weakLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
			this.mediumLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
			this.strongLabel.setTextColor(Color.RED);
		} else {
			// 中
			try {
				this.strengthIcon.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(this.message).getAssets()
						.open("zhong.png"), "zhong.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.weakLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
			this.mediumLabel.setTextColor(Color.RED);
			this.strongLabel.setTextColor(Color.rgb(0xa2, 0xa2, 0xa2));
		}
	}
}
