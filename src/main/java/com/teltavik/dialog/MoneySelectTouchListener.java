/*
 * Makes a button act as a preset amount: pressing shows the pressed asset image, and releasing
 * writes "50" into the amount field and restores the normal image. Because setText changes the
 * field, any TextWatcher on it, such as AmountTextWatcher if attached, sees the new value.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;

class MoneySelectTouchListener implements View.OnTouchListener {
	
	final ShenzhouFuMoneySeletedDialog dialog;
	final EditText amountInput;
	final Button button;

	MoneySelectTouchListener(ShenzhouFuMoneySeletedDialog dialog,
			Button btn, EditText amountInput) {
		this.dialog = dialog;
		this.button = btn;
		this.amountInput = amountInput;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				button.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog)
								.getAssets().open("bt_info_press.png"),
								"bt_info_press.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			// This replaces whatever was typed; it is a fixed value and is not added to the
			// current amount.
			amountInput.setText("50");
			try {
				button.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog)
								.getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		// Move, cancel and any other action show the normal image, so sliding the finger drops the
		// pressed look.
		default:
			try {
				button.setBackgroundDrawable(Drawable
						.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog)
								.getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		}
		// Returning true consumes the event, so no click listener on the button is triggered.
		return true;
	}
}
