package com.teltavik.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Swaps the exchange-code button's pressed and normal images and, on release, sends the typed code
 * through the dialog callback.
 */
class PExchangeCodeTouchListener implements View.OnTouchListener {
	final PExchangeCodeDialog dialog;
	final Button button;
	final EditText text;

	PExchangeCodeTouchListener(PExchangeCodeDialog dialog, Button button, EditText text) {
		this.dialog = dialog;
		this.button = button;
		this.text = text;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Images are re-read from assets on every event, so a missing asset only prints a stack
		// trace and leaves the current background.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode_click.png"), "exchanageCode_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Turned off before the check so a second release cannot send the code again; the
			// branches that ask for the code again turn it back on.
			this.button.setClickable(false);// 首先不允许用户点击避免二次发送请求

			// Whitespace-only input counts as empty, so "  " gets the prompt rather than being
			// sent.
			if (this.text.getText().toString() == null || "".equals(this.text.getText().toString().trim())) {
				this.button.setClickable(true);
				// 兑换码为空时在界面线程提示
				((Activity) PExchangeCodeDialog.getContext(this.dialog)).runOnUiThread(new ExchangeCodeEmptyRunnable(this));
				return false;
			} else {
				// Text that is not a plain int, such as "12a" or a value above 2147483647, is asked
				// for again as an empty one is.
				try {
					PExchangeCodeDialog.getCallback(this.dialog).OneSure(6, Integer.parseInt(this.text.getText().toString().trim()));
				} catch (NumberFormatException e) {
					this.button.setClickable(true);
					((Activity) PExchangeCodeDialog.getContext(this.dialog)).runOnUiThread(new ExchangeCodeEmptyRunnable(this));
					return false;
				}
			}

			this.dialog.dismiss();
			break;
		default:
			try {
				this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return true;
	}
}
