/*
 * Drives the help dialog's back button from raw touch events. Down and move swap in the pressed
 * image from the app assets, while release, outside, cancel and other actions restore the normal
 * image. Only a release disables the button and dismisses the dialog, and no listener is told.
 * Every case returns true, so the event never reaches other handling.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class BackButtonTouchListener implements View.OnTouchListener
{
	final Button backButton;
	final HelpDialog dialog;
	
	BackButtonTouchListener(HelpDialog dialog, Button backButton)
	{
		this.dialog =dialog;
		this.backButton = backButton;
	}
	
	@Override
    public boolean onTouch(View v, MotionEvent event)
    {
    	switch(event.getAction())
    	{
    	case MotionEvent.ACTION_UP:
    		try
    		{
    			backButton.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(dialog).getAssets()
    					.open("back.png"),"back.png"));
    		} catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    		// Android passes touch events to an OnTouchListener only while its view is enabled, so
    		// turning the button off here stops the rest of this gesture from reaching onTouch.
    		backButton.setEnabled(false);
    		dialog.dismiss();
    		return true;
    	case MotionEvent.ACTION_DOWN:
    	case MotionEvent.ACTION_MOVE:
    		try
    		{
    			backButton.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(dialog).getAssets()
    					.open("back_press.png"),"back_press.png"));
    			} catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_OUTSIDE:
    		try
    		{
    			backButton.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(dialog).getAssets()
    					.open("back.png"),"back.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_CANCEL:
    	default:
    		try
    		{
    			backButton.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(dialog).getAssets()
    					.open("back.png"),"back.png"));
    		} catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	}
    }
}
