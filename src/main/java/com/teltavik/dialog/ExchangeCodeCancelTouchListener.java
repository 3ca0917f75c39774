package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * The close button reports code 2 with 0 and dismisses the dialog on release. Other actions do
 * nothing.
 */
class ExchangeCodeCancelTouchListener implements View.OnTouchListener {

	final PExchangeCodeDialog dialog;
	final Button button;

	ExchangeCodeCancelTouchListener(PExchangeCodeDialog dialog,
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
			// The button is made unclickable before the callback.
			button.setClickable(false);
			PExchangeCodeDialog.getCallback(dialog).OneSure(2, 0);
			dialog.dismiss();
			break;
		case MotionEvent.ACTION_CANCEL:

			break;
		default:

			break;
		}
		// Returns false, so the event still reaches other handlers.
		return false;
	}

}
