/*
 * On finger release, disables the button, reports 3 to the dialog's listener through OneSure and
 * dismisses the dialog; down, move, cancel and other actions do nothing.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class EnsureOneOtherPayTouchListener implements View.OnTouchListener {

	final PUnipayEnsureOneDialog dialog;
	final Button button;

	EnsureOneOtherPayTouchListener(PUnipayEnsureOneDialog dialog,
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
			// Android stops calling a touch listener on a disabled view, so a later release cannot
			// report 3 again.
			button.setEnabled(false);
			PUnipayEnsureOneDialog.getListener(dialog).OneSure(3);
			dialog.dismiss();
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		default:
			break;
		}
		// Returning false passes the event on to the button's own touch handling as well.
		return false;
	}

}
