/*
 * Drives the confirm button of the registration form from raw touch events. Down and move show the
 * pressed image, and other actions show the normal one. On release the fields are checked in a
 * fixed order, and the first failure shows a toast and stops. When all checks pass, the listener
 * gets operation 1 with the trimmed phone, the MD5 of the trimmed password and the trimmed code,
 * and the dialog is dismissed.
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

class SureButtonTouchListener implements View.OnTouchListener
{
	final Button sureButton;
	final EditText passwordEdit;
	final EditText codeEdit;
	final EditText confirmPasswordEdit;
	final PersonalMessage dialog;
	
	SureButtonTouchListener(final PersonalMessage dialog, Button sureButton, EditText codeEdit, EditText passwordEdit, EditText confirmPasswordEdit)
	{
		this.dialog = dialog;
		this.sureButton = sureButton;
		this.codeEdit = codeEdit;
		this.passwordEdit = passwordEdit;
		this.confirmPasswordEdit = confirmPasswordEdit;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch(event.getAction())
    	{
    	case MotionEvent.ACTION_UP:
    		try
    		{
    			sureButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_sure_normal.9.png"),"bt_sure_normal.9.png"));
    		} catch (IOException e1)
    		{
    			e1.printStackTrace();
    		}
    		
    		// Order matters here. With an empty phone and an empty code, only the phone message
    		// appears. A 10-character phone with unequal passwords reports the mismatch, since the
    		// length test comes last.
    		if(PersonalMessage.getPhoneEdit(dialog).getText().toString().trim().equals(""))
			{
				Toast.makeText(PersonalMessage.getContext(dialog), "号码不能为空!",1000).show();
				return true;
			}
    		else if(codeEdit.getText().toString().trim().equals(""))
			{	
				Toast.makeText(PersonalMessage.getContext(dialog), "验证码不能为空!",1000).show();
				return true;
			}
			else if(passwordEdit.getText().toString().trim().equals(""))
			{
				Toast.makeText(PersonalMessage.getContext(dialog), "密码不能为空!",1000).show();
				return true;
			}
			else if(confirmPasswordEdit.getText().toString().trim().equals(""))
			{
				Toast.makeText(PersonalMessage.getContext(dialog), "密码不能为空!",1000).show();
				return true;
			}
			else if(!passwordEdit.getText().toString().trim().equals(confirmPasswordEdit.getText().toString().trim()))
			{
				Toast.makeText(PersonalMessage.getContext(dialog), "两次输入密码不同!",1000).show();
				passwordEdit.setText("");
				confirmPasswordEdit.setText("");
				return true;
			}
			else if(PersonalMessage.getPhoneEdit(dialog).getText().toString().trim().length()!=11)
			{
				Toast.makeText(PersonalMessage.getContext(dialog), "输入手机号码位数不正确!",1000).show();
				return true;
			}
			else
			{
				// Only the hash of the password leaves this method, and the confirmation field is
				// used only for the checks above.
				PersonalMessage.getListener(dialog).operation(1, PersonalMessage.getPhoneEdit(dialog).getText().toString().trim(), 
						PhoneInfoTools.Md5(passwordEdit.getText().toString().trim()), codeEdit.getText().toString().trim());
				dialog.dismiss();
				return true;
			}
    	// Every branch above returns, so the release case never falls into this one.
    	case MotionEvent.ACTION_DOWN:
    	case MotionEvent.ACTION_MOVE:
    		try
    		{
    			sureButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_sure_press.9.png"),"bt_sure_press.9.png"));
    			} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_CANCEL:
    	default:
    		try
    		{
    			sureButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_sure_normal.9.png"),"bt_sure_normal.9.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	}
	}
}
