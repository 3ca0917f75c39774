/*
 * Swaps the close button's background between a pressed and a normal asset image as a touch goes
 * down, moves and ends. A release also disables the button, passes 1 to the dialog's listener and
 * dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class AlipayCloseTouchListener implements View.OnTouchListener {
	final AlipayWebViewDialog dialog;
	final Button button;

	AlipayCloseTouchListener(AlipayWebViewDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_CANCEL and any other unlisted action fall to the default branch, which restores
		// the normal image so an aborted press does not leave the button looking held.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				this.button.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(this.dialog).getAssets().open("close_press.png"), "close_press.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			try {
				this.button.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(this.dialog).getAssets().open("close_press.png"), "close_press.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				this.button.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(this.dialog).getAssets().open("close.png"), "close.png"));
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			// While disabled, the view no longer passes touches to this listener, so a second
			// release cannot reach the listener call below.
			this.button.setEnabled(false);

			AlipayWebViewDialog.getListener(this.dialog).operation(1);

			this.dialog.dismiss();
			break;
		default:
			try {
				this.button.setBackgroundDrawable(Drawable.createFromStream(AlipayWebViewDialog.getContext(this.dialog).getAssets().open("close.png"), "close.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
		return true;
	}
}
