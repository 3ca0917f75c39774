/*
 * Drives the back button of OtherPayLostPersonalMessage. Down and move show the pressed image.
 * Release restores the normal image, disables the button, reports 5 through the dialog's listener
 * via OtherPaySelect and dismisses the dialog. Outside and every other action only restore the
 * normal image. Images are loaded from assets through the dialog's context, and a failed load is
 * printed without changing the background.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class OtherPayBackTouchListener implements View.OnTouchListener {

	final OtherPayLostPersonalMessage message;
	final Button backButton;
	final Button altButton;


	OtherPayBackTouchListener(OtherPayLostPersonalMessage otherPayLostPersonalMessage,
			Button bt, Button button) {
		message = otherPayLostPersonalMessage;
		backButton = bt;
		altButton = button;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				backButton.setBackgroundDrawable(Drawable
						.createFromStream(OtherPayLostPersonalMessage.getContext(message)
								.getAssets().open("back_press.png"),
								"back_press.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Move sets the pressed image again, so the button stays pressed while the finger slides.
		case MotionEvent.ACTION_MOVE:
			try {
				backButton
						.setBackgroundDrawable(Drawable
								.createFromStream(OtherPayLostPersonalMessage.getContext(message)
										.getAssets()
										.open("back_press.png"),
										"back_press.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				backButton.setBackgroundDrawable(Drawable
						.createFromStream(OtherPayLostPersonalMessage.getContext(message)
								.getAssets().open("back.png"), "back.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Disabling before the listener call stops Android from delivering further touches, so
			// OtherPaySelect(5) cannot fire twice while the dialog closes.
			backButton.setEnabled(false);
			OtherPayLostPersonalMessage.getListener(message).OtherPaySelect(5);
			message.dismiss();
			break;
		// OUTSIDE restores backButton's normal image.
		case MotionEvent.ACTION_OUTSIDE:
            try {
                backButton
                        .setBackgroundDrawable(BitmapDrawable
                                .createFromStream(OtherPayLostPersonalMessage.getContext(message)
                                                .getAssets().open("back.png"),
                                        "back.png"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
		// Cancel and any unlisted action land here and reset the image.
		default:
            try {
                backButton.setBackgroundDrawable(Drawable
                        .createFromStream(OtherPayLostPersonalMessage.getContext(message)
                                .getAssets().open("back.png"), "back.png"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
		}
		// Returning true consumes the event, so the button's own click handling never runs.
		return true;
	}
}
