/*
 * Drives the ensure button of UniPayEnSureDialog, which is fetched from the dialog on every event.
 * Down and move show the pressed image. Release disables the button, restores the normal image,
 * reports 1 through UniPayEnSureResult and dismisses the dialog. Outside and other actions only
 * reset the image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

class UniPayEnSureTouchListener2 implements View.OnTouchListener {

	final UniPayEnSureDialog dialog;

	UniPayEnSureTouchListener2(UniPayEnSureDialog uniPayEnSureDialog) {
		this.dialog = uniPayEnSureDialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			try {
				UniPayEnSureDialog.getEnsureButton(dialog).setBackgroundDrawable(BitmapDrawable
						.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets()
								.open("btn_ac_click.png"), "btn_ac_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:

			// Disabled before the image load, so the button is already inactive even if that load
			// throws.
			UniPayEnSureDialog.getEnsureButton(dialog).setEnabled(false);
			try {
				UniPayEnSureDialog.getEnsureButton(dialog).setBackgroundDrawable(BitmapDrawable
						.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets()
								.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This still runs when the image load fails, because the exception is caught above.
			UniPayEnSureDialog.getCallback(dialog).UniPayEnSureResult(1);
			dialog.dismiss();
			break;
		case MotionEvent.ACTION_OUTSIDE:
			try {
				UniPayEnSureDialog.getEnsureButton(dialog).setBackgroundDrawable(BitmapDrawable
						.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets()
								.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			try {
				UniPayEnSureDialog.getEnsureButton(dialog).setBackgroundDrawable(BitmapDrawable
						.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets()
								.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning true consumes the event, so no click listener on the ensure button fires.
		return true;
	}
}
