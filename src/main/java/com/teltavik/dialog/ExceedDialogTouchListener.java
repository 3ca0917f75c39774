/*
 * Shows a pressed close image while the close button is held and the normal image otherwise. On
 * release it disables the button, passes 4 to the dialog's callback and dismisses the dialog.
 * Every branch opens its image from the dialog context's assets and only logs a failed load, which
 * leaves the old background in place.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExceedDialogTouchListener implements View.OnTouchListener {
	final PExceedDialog dialog;
	final Button button;

	ExceedDialogTouchListener(PExceedDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExceedDialog.getContext(this.dialog).getAssets().open("close_press.png"), "close_press.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case MotionEvent.ACTION_MOVE:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExceedDialog.getContext(this.dialog).getAssets().open("close_press.png"), "close_press.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExceedDialog.getContext(this.dialog).getAssets().open("close.png"), "close.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Disabling before the callback keeps later touches from reaching this listener, so
			// the callback is not called again for this button.
			this.button.setEnabled(false);

			// btnClose的点击处理
			PExceedDialog.getCallback(this.dialog).result(4);

			this.dialog.dismiss();
			break;

		case MotionEvent.ACTION_CANCEL:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExceedDialog.getContext(this.dialog).getAssets().open("close.png"), "close.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExceedDialog.getContext(this.dialog).getAssets().open("close.png"), "close.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning false lets the Button's own touch handling run after this listener, including
		// its pressed state and any click listener.
		return false;
	}
}
