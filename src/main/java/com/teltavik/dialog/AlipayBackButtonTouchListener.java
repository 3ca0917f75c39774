/*
 * Drives the back button of the Alipay web-view dialog by hand from raw touch events. Pressing or
 * dragging shows the pressed image from the dialog context's assets. Releasing restores the normal
 * image, disables the button, reports operation code 2 to the dialog's listener and dismisses the
 * dialog. Every other action only restores the normal image, and the event is always consumed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class AlipayBackButtonTouchListener implements View.OnTouchListener
{
	final AlipayWebViewDialog dialog;
	final Button backButton;
	
	AlipayBackButtonTouchListener(AlipayWebViewDialog dialog, Button backButton)
	{
		super();
		this.dialog = dialog;
		this.backButton = backButton;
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
					// Drawable.createFromStream decodes the asset again on every down or move
					// event. An asset that cannot be opened only prints a stack trace and leaves
					// the previous background in place.
					backButton
							.setBackgroundDrawable(Drawable.createFromStream(
									AlipayWebViewDialog.getContext(dialog).getAssets()
											.open("back_press.png"),
									"back_press.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			
			case MotionEvent.ACTION_UP:
				try
				{
					backButton.setBackgroundDrawable(Drawable.createFromStream(
							AlipayWebViewDialog.getContext(dialog).getAssets().open("back.png"),
							"back.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				backButton.setEnabled(false);
				AlipayWebViewDialog.getListener(dialog).operation(2);
				
				dialog.dismiss();
				break;
			
			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					backButton.setBackgroundDrawable(Drawable.createFromStream(		
							AlipayWebViewDialog.getContext(dialog).getAssets().open("back.png"),
							"back.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			default:
				try
				{
					backButton.setBackgroundDrawable(Drawable.createFromStream(
							AlipayWebViewDialog.getContext(dialog).getAssets().open("back.png"),
							"back.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
		}
		return true;
	}
}
