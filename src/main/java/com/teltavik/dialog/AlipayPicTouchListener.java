/*
 * Turns the Alipay choice button of the lost-personal-message payment dialog into a
 * press-and-release control. Down and move swap in the pressed asset and return at once. Up and
 * outside fall out of the switch to the shared tail, which disables the button, restores the
 * normal image, reports choice 1 through OtherPaySelect and dismisses the dialog. Any other action
 * only restores the normal image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

class AlipayPicTouchListener implements View.OnTouchListener
{
	final OtherPayLostPersonalMessage message;
	
	AlipayPicTouchListener(OtherPayLostPersonalMessage message)
	{
		super();
		this.message = message;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				Log.v("xyf", "action down");
				try
				{
					OtherPayLostPersonalMessage.getAlipayButton(message)
							.setBackgroundDrawable(Drawable.createFromStream(
									OtherPayLostPersonalMessage.getContext(message).getAssets()
											.open("pic_alipay_press.png"),
									"pic_alipay_press.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				// Returning here instead of breaking keeps down and move away from the selection
				// tail below, which would otherwise dismiss the dialog on the first touch.
				return true;
				
			case MotionEvent.ACTION_UP:
				break;
				
			case MotionEvent.ACTION_OUTSIDE:
				
				try
				{
					OtherPayLostPersonalMessage.getAlipayButton(message)
							.setBackgroundDrawable(Drawable.createFromStream(
									OtherPayLostPersonalMessage.getContext(message).getAssets()
											.open("pic_alipay.png"),
									"pic_alipay.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				break;
			
			default:
				try
				{
					OtherPayLostPersonalMessage.getAlipayButton(message)
							.setBackgroundDrawable(Drawable.createFromStream(
									OtherPayLostPersonalMessage.getContext(message).getAssets()
											.open("pic_alipay.png"),
									"pic_alipay_press.png"));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				return true;
				
		}
		
		// Release and outside touches both select Alipay
		OtherPayLostPersonalMessage.getAlipayButton(message).setEnabled(false);

		try
		{
			OtherPayLostPersonalMessage.getAlipayButton(message)
					.setBackgroundDrawable(Drawable.createFromStream(
							OtherPayLostPersonalMessage.getContext(message).getAssets()
									.open("pic_alipay.png"),
							"pic_alipay.png"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		// The button was disabled above, and Android passes touches to an OnTouchListener only
		// while the view is enabled, so later events cannot repeat this selection.
		OtherPayLostPersonalMessage.getListener(message).OtherPaySelect(1);
		
		message.dismiss();
		return true;
	}
}
