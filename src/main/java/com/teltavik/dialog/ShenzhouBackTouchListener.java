/*
 * Drives the back button of ShenzhouFuDialog. Down and move show the pressed image. Release
 * restores the normal image, disables the button, calls the dialog's listener with operation 2 and
 * null, and dismisses the dialog. Outside and any other action only restore the normal image.
 * Images come from the assets of the dialog's context, and a failed load is printed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class ShenzhouBackTouchListener implements View.OnTouchListener {
	final ShenzhouFuDialog dialog;
	final Button backButton;

	ShenzhouBackTouchListener(ShenzhouFuDialog shenzhouFuDialog, Button backButton) {
		this.dialog = shenzhouFuDialog;
		this.backButton = backButton;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
            try {
                backButton.setBackgroundDrawable(Drawable
                        .createFromStream(ShenzhouFuDialog.getContext(dialog)
                                .getAssets().open("back_press.png"),
                                "back_press.png"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
		case MotionEvent.ACTION_UP:
			try {
				backButton.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuDialog.getContext(dialog)
								.getAssets().open("back.png"), "back.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Disabling before the callback stops further touch delivery, so a repeated release
			// does not report 2 twice.
			backButton.setEnabled(false);
			ShenzhouFuDialog.getListener(dialog).operation(2, null);
			dialog.dismiss();
			break;
		case MotionEvent.ACTION_OUTSIDE:
			try {
				backButton.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuDialog.getContext(dialog)
								.getAssets().open("back.png"), "back.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		default:
			try {
				backButton.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuDialog.getContext(dialog)
								.getAssets().open("back.png"), "back.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

		// Returning true consumes the event, so the button's own click handling does not run.
		return true;
	}
}
