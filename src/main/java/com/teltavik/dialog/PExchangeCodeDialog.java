/*
 * Builds a title-less dialog whose whole layout is made in the constructor from DialogViews
 * helpers and set once with setContentView. What each button does is left to a separate
 * touch-listener class that receives this dialog. The static accessors at the bottom hand the
 * stored context and callback to other code in the package.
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
 * The portrait exchange-code page: goods, price, service phone and the code's input one under
 * another; redeem reports (6, code), cancel and close report (2, 0).
 */
public class PExchangeCodeDialog extends Dialog {

	final Context context;
	final ExchangeCodeDialog.ExchangeCodeListener callback;

	public PExchangeCodeDialog(Context context, String goodsName, String price, String servicePhone,
			ExchangeCodeDialog.ExchangeCodeListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The price must be a whole-number string in hundredths: "1500" becomes 1500 / 100.0 =
		// 15.0 and shows as 资费：15.0元. A value that Integer.parseInt cannot read throws
		// NumberFormatException out of the constructor. The other pages here show the price string
		// as given.
		LinearLayout root = DialogViews.column(context, "兑换码", "商品名称：" + goodsName,
				"资费：" + Integer.parseInt(price) / 100.0 + "元", "客服电话：" + servicePhone);
		EditText input = DialogViews.edit(context, "请输入兑换码");
		// Number input class, so the soft keyboard offers digits for the code.
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		root.addView(input);
		Button sure = DialogViews.button(context, "兑换", "exchanageCode.png");
		// The redeem listener gets the input field as well as the button.
		sure.setOnTouchListener(new PExchangeCodeTouchListener(this, sure, input));
		Button cancel = DialogViews.button(context, "取消", "exchanageCode.png");
		cancel.setOnTouchListener(new ExchangeCodeTouchListener3(this, cancel));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ExchangeCodeCancelTouchListener(this, close));
		root.addView(DialogViews.row(context, sure, cancel, close));
		setContentView(root);
	}

	static Context getContext(PExchangeCodeDialog dialog) {
		return dialog.context;
	}

	static ExchangeCodeDialog.ExchangeCodeListener getCallback(PExchangeCodeDialog dialog) {
		return dialog.callback;
	}
}
