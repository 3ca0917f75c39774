/*
 * Drives the get-code button of the personal-details dialog from raw touch events. Down and move
 * show the pressed asset image, and other actions restore the normal one. On release, if the phone
 * field holds exactly 11 characters after trimming, the code starts a 60-second countdown on the
 * button, disables the send button, stores the phone on the dialog and sends a GET for a
 * verification code with the dialog's headers. Any other phone text only shows an error toast.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.teltavik.tools.MultimodeConfig;

import java.io.IOException;

class InfoButtonTouchListener implements View.OnTouchListener
{
	final Button infoButton;
	final PersonalMessage dialog;
	final TextView countDownView;
	
	InfoButtonTouchListener(final PersonalMessage dialog, Button infoButton, TextView countDownView)
	{
		this.dialog = dialog;
		this.infoButton = infoButton;
		this.countDownView = countDownView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch(event.getAction())
    	{
    	case MotionEvent.ACTION_UP:
    		try
    		{
    			infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_info.png"),"bt_info.9.png"));
    		} catch (IOException e1)
    		{
    			e1.printStackTrace();
    		}
    		// The empty test uses untrimmed text, but the trimmed length test decides. For
    		// example, "   " passes the first test and fails the second, while " 12345678901 "
    		// trims to 11 and is accepted. Inner spaces are kept, so "1234 5678901" counts 12 and
    		// is rejected.
    		if(!PersonalMessage.getPhoneEdit(dialog).getText().toString().equals("")
    				&&PersonalMessage.getPhoneEdit(dialog).getText().toString().trim().length()==11)
    		{
    			// 60000 ms with 1000 ms ticks gives 60 ticks, and the timer is stored on the
    			// dialog before startCountDown is called.
    			PersonalMessage.setCountDownTimer(dialog, new VerifyCodeCountDownTimer(dialog, 60000, 1000, countDownView, infoButton));
    			PersonalMessage.startCountDown(dialog, infoButton);
    			PersonalMessage.getSendButton(dialog).setEnabled(false);
    			PersonalMessage.setPhoneNumber(dialog, PersonalMessage.getPhoneEdit(dialog).getText().toString().trim());
    			
    			PersonalMessage.getRequester(dialog).requestWithHeaders(MultimodeConfig.VERCODE_URL, "GET", PersonalMessage.getRequestHeaders(dialog), new VerifyCodeRequestListener(dialog));
    		}else
    		{
    			Toast.makeText(PersonalMessage.getContext(dialog), "手机号码不正确!",1000).show();
    		}
    		return true;
    	case MotionEvent.ACTION_DOWN:
    	case MotionEvent.ACTION_MOVE:
    		try
    		{
    			infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_info_press.png"),"bt_info_press.png"));
    			} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_OUTSIDE:
    		try
    		{
    			infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_info.png"),"bt_info.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_CANCEL:
    	default:
    		try
    		{
    			infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(dialog).getAssets()
    					.open("bt_info.png"),"bt_info.9.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	}
	}
}
