/*
 * Gives the confirm button of ExchangeCodeSuccess a pressed image while touched and, on release,
 * restores its normal image, makes it unclickable, reports 1 through the success dialog's callback
 * and dismisses that dialog. Images are read from assets through the success object's context. If
 * a load fails, the stack trace is printed and the button keeps its previous background.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExchangeCodeSureTouchListener implements View.OnTouchListener {

	final ExchangeCodeSuccess success;
	final Button button;

	ExchangeCodeSureTouchListener(ExchangeCodeSuccess exchangeCodeSuccess, Button button) {
		this.success = exchangeCodeSuccess;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				button.setBackgroundDrawable(BitmapDrawable.createFromStream(
						success.context.getAssets()
								.open("exchanageCode_click.png"),
						"exchanageCode_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				button.setBackgroundDrawable(BitmapDrawable.createFromStream(
						success.context.getAssets()
								.open("exchanageCode.png"),
						"exchanageCode.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Made unclickable before reporting 1.
			button.setClickable(false);
			ExchangeCodeSuccess.getCallback(success).OneSure(1);
			success.dismiss();
			break;
		// Move, cancel and any other action show the normal image, so the button does not stay
		// pressed after a drag or cancel.
		default:
			try {
				button.setBackgroundDrawable(BitmapDrawable.createFromStream(
						success.context.getAssets()
								.open("exchanageCode.png"), "exchanageCode.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning true consumes the event, so the button's own click handling does not run.
		return true;
	}

}
