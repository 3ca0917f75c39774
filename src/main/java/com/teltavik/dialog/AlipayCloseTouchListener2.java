/*
 * Drives the web-view dialog's close button from raw touch events. Down and move show the pressed
 * image loaded from the app assets, while release, cancel and any other action show the normal
 * image. Only a release also disables the button, sends code 1 to the dialog's listener and
 * dismisses the dialog. Every case returns true, so the event is consumed here.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class AlipayCloseTouchListener2 implements View.OnTouchListener
{
	final Button closeButton;
	final AlipayWebViewDialog dialog;
	
	AlipayCloseTouchListener2(AlipayWebViewDialog dialog, Button closeButton)
	{
		this.dialog = dialog;
		this.closeButton = closeButton;
	}
	
	@Override
    public boolean onTouch(View v, MotionEvent event)
    {
    	switch(event.getAction())
    	{
    	case MotionEvent.ACTION_UP:
    		try
    		{
    			closeButton.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(dialog).getAssets()
    					.open("close.png"),"close.png"));
    		} catch (IOException e)
    		{
    			// If the asset cannot be opened, the trace is printed and the button keeps
    			// whatever background it already had.
    			e.printStackTrace();
    		}
    		closeButton.setEnabled(false);
    		AlipayWebViewDialog.getListener(dialog).operation(1);
    		dialog.dismiss();
    		return true;
    	case MotionEvent.ACTION_DOWN:
    	case MotionEvent.ACTION_MOVE:
    		try
    		{
    			closeButton.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(dialog).getAssets()
    					.open("close_press.png"),"close_press.png"));
    			} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_CANCEL:
    	default:
    		try
    		{
    			closeButton.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(dialog).getAssets()
    					.open("close.png"),"close.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	}
    }
}
