/*
 * Handles the help dialog's close button from raw touches. Down and move show the pressed close
 * asset. Up restores the normal image, disables the button and dismisses the dialog. Outside and
 * any other action only restore the normal image, and every event is consumed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class HelpDialogCloseTouchListener implements View.OnTouchListener
{
	final HelpDialog dialog;
	final Button closeButton;
	
	
	
	HelpDialogCloseTouchListener(HelpDialog dialog, Button closeButton)
	{
		super();
		this.dialog = dialog;
		this.closeButton = closeButton;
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
					// An asset that fails to open is only logged, leaving the previous background
					// in place.
					closeButton.setBackgroundDrawable(Drawable.createFromStream(
							HelpDialog.getContext(dialog).getAssets().open("close_press.png"),
							"close_press.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			case MotionEvent.ACTION_UP:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(
							HelpDialog.getContext(dialog).getAssets().open("close.png"),
							"close.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				// Disabling before dismissing stops Android from passing further touches to this
				// listener, so a repeated release cannot dismiss twice.
				closeButton.setEnabled(false);
				
				dialog.dismiss();
				
				break;
			
			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(
							HelpDialog.getContext(dialog).getAssets().open("close.png"),
							"close.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
			
			default:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(
							HelpDialog.getContext(dialog).getAssets().open("close.png"),
							"close.png"));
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
