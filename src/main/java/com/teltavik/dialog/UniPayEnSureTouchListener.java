/*
 * Shows btn_an_click.png while the confirm button is pressed or dragged and btn_an.png otherwise.
 * A release also disables the button, passes 3 to the dialog's UniPayEnSureResult callback and
 * dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class UniPayEnSureTouchListener implements View.OnTouchListener {
	final UniPayEnSureDialog dialog;
	final Button button;

	UniPayEnSureTouchListener(UniPayEnSureDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(this.dialog).getAssets().open("btn_an_click.png"), "btn_an_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(this.dialog).getAssets().open("btn_an_click.png"), "btn_an_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(this.dialog).getAssets().open("btn_an.png"), "btn_an.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Disabling before the callback stops later touches from reaching this listener, so
			// the result is not sent twice.
			this.button.setEnabled(false);

			UniPayEnSureDialog.getCallback(this.dialog).UniPayEnSureResult(3);

			this.dialog.dismiss();
			break;
		default:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(this.dialog).getAssets().open("btn_an.png"), "btn_an.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning false lets the Button's own onTouchEvent run after this listener as well, so
		// its pressed state and any click listener still see the gesture.
		return false;
	}
}
