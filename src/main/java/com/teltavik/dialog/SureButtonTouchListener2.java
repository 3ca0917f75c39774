/*
 * Validates and submits the PersonalMessage registration form when its sure button is released.
 * Down and move show the pressed nine-patch. Up restores the normal image and checks, in order,
 * that the phone, code, password and confirmation are non-empty after trimming, that both
 * passwords match and that the phone has 11 characters. The first failure shows a toast and stops.
 * When all checks pass, the listener gets operation 1 with the phone, the MD5 of the password and
 * the code, and the dialog closes.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.teltavik.tools.PhoneInfoTools;

import java.io.IOException;

class SureButtonTouchListener2 implements View.OnTouchListener
{
	final PersonalMessage message;
	final Button sureButton;
	final EditText codeText;
	final EditText passwordText;
	final EditText confirmPasswordText;
	
	SureButtonTouchListener2(PersonalMessage message, Button sureButton, EditText codeText,
			EditText passwordText, EditText confirmPasswordText)
	{
		super();
		this.message = message;
		this.sureButton = sureButton;
		this.codeText = codeText;
		this.passwordText = passwordText;
		this.confirmPasswordText = confirmPasswordText;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				
				try
				{
					sureButton
							.setBackgroundDrawable(Drawable.createFromStream(
									PersonalMessage.getContext(message).getAssets()
											.open("bt_sure_press.9.png"),
									"bt_sure_press.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			case MotionEvent.ACTION_UP:
				try
				{
					sureButton.setBackgroundDrawable(Drawable.createFromStream(
							PersonalMessage.getContext(message).getAssets()
									.open("bt_sure_normal.9.png"),
							"bt_sure_normal.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				// Each check ends with break, which leaves only the switch, so the true at the end
				// is still returned and the dialog stays open for correction.
				if (PersonalMessage.getPhoneEdit(message).getText().toString().trim().equals(""))
				{
					Toast.makeText(PersonalMessage.getContext(message), "号码不能为空!", 1000).show();
					break;
				}
				
				if (codeText.getText().toString().trim().equals(""))
				{
					Toast.makeText(PersonalMessage.getContext(message), "验证码不能为空!", 1000).show();
					break;
				}
				
				if (passwordText.getText().toString().trim().equals(""))
				{
					Toast.makeText(PersonalMessage.getContext(message), "密码不能为空!", 1000).show();
					break;
				}
				if (confirmPasswordText.getText().toString().trim().equals(""))
				{
					Toast.makeText(PersonalMessage.getContext(message), "密码不能为空!", 1000).show();
					break;
				}
				
				if (!passwordText.getText().toString().trim()
						.equals(confirmPasswordText.getText().toString().trim()))
				{
					Toast.makeText(PersonalMessage.getContext(message), "两次输入密码不同!", 1000)
							.show();
					// On a mismatch both password fields are cleared so that the user retypes
					// them, while the phone and code are kept.
					passwordText.setText("");
					confirmPasswordText.setText("");
					break;
				}
				// The length is checked only after the empty tests, so a trimmed phone 10
				// characters long gets this toast, while 11 characters pass.
				if (PersonalMessage.getPhoneEdit(message).getText().toString().trim().length() != 11)
				{
					Toast.makeText(PersonalMessage.getContext(message), "输入手机号码位数不正确!", 1000)
							.show();
					break;
				}
				
				// Only the MD5 of the trimmed password leaves this listener; the confirmation
				// field is used just for the equality check.
				PersonalMessage.getListener(message).operation(
						1,
						PersonalMessage.getPhoneEdit(message).getText().toString().trim(),
						PhoneInfoTools.Md5(passwordText.getText().toString().trim()),
						codeText.getText().toString().trim());
				
				message.dismiss();
				
				break;
			
			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					sureButton.setBackgroundDrawable(Drawable.createFromStream(
							PersonalMessage.getContext(message).getAssets()
									.open("bt_sure_normal.9.png"),
							"bt_sure_normal.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
			
			default:
				try
				{
					sureButton.setBackgroundDrawable(Drawable.createFromStream(
							PersonalMessage.getContext(message).getAssets()
									.open("bt_sure_normal.9.png"),
							"bt_sure_normal.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
		}
		return true;
	}
}
