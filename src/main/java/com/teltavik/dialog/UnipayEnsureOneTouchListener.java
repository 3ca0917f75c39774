/*
 * Shows btn_ac_click.png on press and btn_ac.png for every other action. A release disables the
 * button, passes 1 to the dialog's OneSure listener and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class UnipayEnsureOneTouchListener implements View.OnTouchListener {
	final PUnipayEnsureOneDialog dialog;
	final Button button;

	UnipayEnsureOneTouchListener(PUnipayEnsureOneDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PUnipayEnsureOneDialog.getContext(this.dialog).getAssets()
						.open("btn_ac_click.png"), "btn_ac_click.png"));

			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		case MotionEvent.ACTION_UP:

			// Disabled before the image change and the callback, so later touches stop reaching
			// this listener even if the asset load fails.
			this.button.setEnabled(false);

			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PUnipayEnsureOneDialog.getContext(this.dialog).getAssets()
						.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			PUnipayEnsureOneDialog.getListener(this.dialog).OneSure(1);

			this.dialog.dismiss();
			break;
		// ACTION_MOVE lands here, so dragging after the press already shows the normal image.
		default:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PUnipayEnsureOneDialog.getContext(this.dialog).getAssets()
						.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

		return true;
	}
}
