/*
 * Builds a title-less failure page from an error-table row, falling back to a fixed message when
 * the row is null. Pay-again is handled by an inline click listener, and back-to-game by a
 * touch-listener class built with this dialog.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.teltavik.errormsg.ErrorMsgBean;

/**
 * Shows why a carrier (VAC) payment failed, from the error table's row (null on a miss), with
 * "pay again" (1) and "back to the game" (2).
 */
public class VacPayFailDialog extends Dialog {

	public interface VacPayFailListener {
		void VacFailOperation(int operation);
	}

	final Context context;
	final VacPayFailListener callback;

	public VacPayFailDialog(Context context, ErrorMsgBean error, VacPayFailListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context);
		root.addView(DialogViews.text(context, "支付失败", 20));
		// With a null row only this fallback line follows the heading; notice and advice lines are
		// added only for a real row.
		root.addView(DialogViews.text(context, error == null ? "支付未能完成，请稍后重试" : error.getMsg(), 16));
		if (error != null) {
			root.addView(DialogViews.text(context, error.getNotice(), 14));
			root.addView(DialogViews.text(context, error.getAdv(), 14));
		}
		// Final so the anonymous listener below can use it.
		final Button again = DialogViews.button(context, "重新支付", "btn_ac.png");
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Made unclickable before the callback so further taps on it are ignored. The
				// callback runs while the dialog is still showing, and dismiss comes after it.
				again.setClickable(false);
				VacPayFailDialog.this.callback.VacFailOperation(1);
				dismiss();
			}
		});
		Button back = DialogViews.button(context, "返回游戏", "vac_back.png");
		back.setOnTouchListener(new VacPayFailBackTouchListener(this, back));
		root.addView(DialogViews.row(context, again, back));
		setContentView(root);
	}

	static Context getContext(VacPayFailDialog dialog) {
		return dialog.context;
	}

	static VacPayFailListener getCallback(VacPayFailDialog dialog) {
		return dialog.callback;
	}
}
