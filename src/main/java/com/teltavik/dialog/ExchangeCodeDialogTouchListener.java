/*
 * On finger release, makes the button unclickable, reports code 2 with 0 through the dialog's
 * callback and dismisses the dialog; down, move and cancel are ignored.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExchangeCodeDialogTouchListener implements View.OnTouchListener {

	final ExchangeCodeDialog dialog;
	final Button button;

	ExchangeCodeDialogTouchListener(ExchangeCodeDialog dialog,
			Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			break;
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:
			// Made unclickable first.
			button.setClickable(false);
			ExchangeCodeDialog.getCallback(dialog).OneSure(2,0);
			dialog.dismiss();
			break;
		case MotionEvent.ACTION_CANCEL:
			
			break;
		default:

			break;
		}
		// Returning false leaves the event to the button's own handling; setClickable(false) alone
		// does not stop this listener from being called.
		return false;
	}
}
