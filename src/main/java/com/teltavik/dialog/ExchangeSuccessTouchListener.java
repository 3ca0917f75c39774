/*
 * On release of the exchange-success dialog's button, makes the button unclickable, reports 2
 * through the callback's OneSure and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExchangeSuccessTouchListener implements View.OnTouchListener
{
	final ExchangeCodeSuccess success;
	final Button button;
	
	ExchangeSuccessTouchListener(ExchangeCodeSuccess success, Button button)
	{
		super();
		this.success = success;
		this.button = button;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_UP:
				button.setClickable(false);
				ExchangeCodeSuccess.getCallback(success).OneSure(2);
				success.dismiss();
				break;
			
			default:
				break;
		}
		// Returning false leaves the event unconsumed, so the button's own touch handling still
		// runs.
		return false;
	}
	
}
