/*
 * Gives the help button of the lost-personal-message payment dialog a pressed look. Down and move
 * load the pressed nine-patch asset through the dialog's context, and every other action, release
 * included, loads the normal one. Nothing else happens on release, and the event is always
 * consumed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class HelpButtonTouchListener implements View.OnTouchListener
{
	final OtherPayLostPersonalMessage message;
	final Button helpButton;
	
	HelpButtonTouchListener(OtherPayLostPersonalMessage message, Button helpButton)
	{
		super();
		this.message = message;
		this.helpButton = helpButton;
	}
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// Down and move share one branch, so the pressed image is reloaded from assets on
				// every move event while the finger stays down.
				Log.v("xyf", "action down");
				try
				{
					helpButton
							.setBackgroundDrawable(Drawable.createFromStream(
									OtherPayLostPersonalMessage.getContext(message).getAssets()
											.open("bt_help_press.9.png"),
									"bt_help_press.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			case MotionEvent.ACTION_UP:
				
				try
				{
					helpButton.setBackgroundDrawable(Drawable.createFromStream(
							OtherPayLostPersonalMessage.getContext(message).getAssets()
									.open("bt_help.9.png"),
							"bt_help.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					helpButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
							OtherPayLostPersonalMessage.getContext(message).getAssets()
									.open("bt_help.9.png"),
							"bt_help.9.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			
			default:
				try
				{
					helpButton.setBackgroundDrawable(Drawable.createFromStream(
							OtherPayLostPersonalMessage.getContext(message).getAssets()
									.open("bt_help.9.png"),
							"bt_help.9.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
		}
		// Because true is returned for every action, the view's own onTouchEvent is skipped, so
		// touches would not fire a click listener set on this button.
		return true;
	}
}
