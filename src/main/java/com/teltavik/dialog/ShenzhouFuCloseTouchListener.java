/*
 * Handles the close button of ShenzhouFuDialog from raw touches. Down and move show the pressed
 * close asset. Release restores the normal image, disables the button, reports operation 1 with a
 * null second argument to the dialog's listener and dismisses the dialog. Outside and other
 * actions only restore the normal image, and every event is consumed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class ShenzhouFuCloseTouchListener implements View.OnTouchListener
{
	final ShenzhouFuDialog dialog;
	final Button closeButton;

	ShenzhouFuCloseTouchListener(ShenzhouFuDialog dialog, Button closeButton)
	{
		super();
		this.dialog = dialog;
		this.closeButton = closeButton;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motion)
	{
		switch (motion.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				try
				{
					closeButton.setBackgroundDrawable(
							Drawable.createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
				}
				catch (IOException e)
				{
					
					e.printStackTrace();
				}

				break;

			case MotionEvent.ACTION_UP:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
				}
				catch (IOException e)
				{

					e.printStackTrace();
				}
				// Disabling stops Android from delivering more touches to this listener, so a
				// repeated release before the dialog closes cannot report the close again.
				closeButton.setEnabled(false);
				
				ShenzhouFuDialog.getListener(dialog).operation(1,null);
				
				dialog.dismiss();

				break;

			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
				}
				catch (IOException e)
				{

					e.printStackTrace();
				}
				break;

			default:
				try
				{
					closeButton.setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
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
