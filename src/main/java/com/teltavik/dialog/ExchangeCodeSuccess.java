/*
 * Builds a title-less dialog that shows the message as its heading and info as a line below it,
 * with confirm and close in an equal-width row. The callback is exposed through getCallback so the
 * two button listeners can report to it.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The landscape redeem result page: the result message and the line the caller gives (service
 * phone, order or title); confirm reports 1, close reports 2.
 */
public class ExchangeCodeSuccess extends Dialog {

	public interface ExchangeCodeSuccessListener {
		void OneSure(int result);
	}

	final Context context;
	final ExchangeCodeSuccessListener callback;

	public ExchangeCodeSuccess(Context context, String info, String message, ExchangeCodeSuccessListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// column takes its heading first, so message is drawn at size 20 and info at 16, the
		// reverse of the constructor's argument order.
		LinearLayout root = DialogViews.column(context, message, info);
		Button sure = DialogViews.button(context, "确定", "exchanageCode.png");
		sure.setOnTouchListener(new ExchangeCodeSureTouchListener(this, sure));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ExchangeSuccessTouchListener(this, close));
		root.addView(DialogViews.row(context, sure, close));
		setContentView(root);
	}

	static ExchangeCodeSuccessListener getCallback(ExchangeCodeSuccess dialog) {
		return dialog.callback;
	}

}
