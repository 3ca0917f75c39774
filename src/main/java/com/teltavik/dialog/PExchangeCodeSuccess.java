/*
 * Builds a title-less result dialog in its constructor, with the two text lines above one row of
 * three buttons. Each button gets its own touch-listener class constructed with this dialog. The
 * static accessors expose the stored context and callback to package code.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The portrait redeem result page: the result message and the line the caller gives; confirm
 * reports 1, back to the game and close report 2.
 */
public class PExchangeCodeSuccess extends Dialog {

	final Context context;
	final ExchangeCodeSuccess.ExchangeCodeSuccessListener callback;

	public PExchangeCodeSuccess(Context context, String info, String message,
			ExchangeCodeSuccess.ExchangeCodeSuccessListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The message is the first line shown and info the second, the reverse of the
		// constructor's parameter order.
		LinearLayout root = DialogViews.column(context, message, info);
		Button sure = DialogViews.button(context, "确定", "exchanageCode.png");
		sure.setOnTouchListener(new ExchangeCodeSuccessTouchListener(this, sure));
		Button back = DialogViews.button(context, "返回游戏", "exchanageCode.png");
		back.setOnTouchListener(new ExchangeCodeTouchListener(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new SuccessSureTouchListener(this, close));
		root.addView(DialogViews.row(context, sure, back, close));
		setContentView(root);
	}

	static Context getContext(PExchangeCodeSuccess dialog) {
		return dialog.context;
	}

	static ExchangeCodeSuccess.ExchangeCodeSuccessListener getCallback(PExchangeCodeSuccess dialog) {
		return dialog.callback;
	}

	/**
	 * Returns the same field as getCallback, so both names reach one callback object.
	 */
	static ExchangeCodeSuccess.ExchangeCodeSuccessListener getListener(PExchangeCodeSuccess dialog) {
		return dialog.callback;
	}
}
