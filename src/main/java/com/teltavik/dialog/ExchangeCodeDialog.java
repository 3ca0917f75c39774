/*
 * Builds a title-less dialog listing the goods, price and service phone, with a row holding the
 * code input and the redeem, cancel and close buttons in equal quarters. The input is kept in a
 * field so the redeem listener can read it through getInput; the callback and context are reached
 * the same way by the button listeners.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The landscape exchange-code page: goods, price and service phone with the code's input; redeem
 * reports (6, code), cancel and close report (2, 0).
 */
public class ExchangeCodeDialog extends Dialog {

	public interface ExchangeCodeListener {
		void OneSure(int result, int code);
	}

	final Context context;
	final ExchangeCodeListener callback;
	final EditText input;

	public ExchangeCodeDialog(Context context, String goodsName, String price, String servicePhone,
			ExchangeCodeListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The price string is an integer count of hundredths of the yuan shown: "150" gives 150 /
		// 100.0 = 1.5. A price that is not an integer makes Integer.parseInt throw
		// NumberFormatException, and the dialog is never built.
		LinearLayout root = DialogViews.column(context, "兑换码", "商品名称：" + goodsName,
				"资费：" + Integer.parseInt(price) / 100.0 + "元", "客服电话：" + servicePhone);
		input = DialogViews.edit(context, "请输入兑换码");
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		Button sure = DialogViews.button(context, "兑换", "exchanageCode.png");
		sure.setOnTouchListener(new ExchangeCodeTouchListener2(this, sure));
		Button cancel = DialogViews.button(context, "取消", "exchanageCode.png");
		cancel.setOnTouchListener(new ExchangeCodeButtonTouchListener(this, cancel));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ExchangeCodeDialogTouchListener(this, close));
		root.addView(DialogViews.row(context, input, sure, cancel, close));
		setContentView(root);
	}

	static Context getContext(ExchangeCodeDialog dialog) {
		return dialog.context;
	}

	static ExchangeCodeListener getCallback(ExchangeCodeDialog dialog) {
		return dialog.callback;
	}

	static EditText getInput(ExchangeCodeDialog dialog) {
		return dialog.input;
	}
}
