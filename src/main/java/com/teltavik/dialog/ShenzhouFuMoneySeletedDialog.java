/*
 * Builds a title-less amount picker in the constructor: a title, a prompt, three preset buttons, a
 * numeric field with a tip line under it, and a row of confirm, back and close. Every button gets
 * a helper object built with this dialog. The presets and confirm also receive the amount field,
 * and the field's watcher receives the tip line. Context and listener are stored and returned by
 * the static accessors.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The card payment amount: a preset or typed amount (3), back (2) or close (1). */
public class ShenzhouFuMoneySeletedDialog extends Dialog {

	public interface MoneySeletedDialog {
		void SelectedMoney(int result, String money);
	}

	final Context context;
	final MoneySeletedDialog listener;

	public ShenzhouFuMoneySeletedDialog(Context context, MoneySeletedDialog listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, "充值卡支付", "请选择或输入支付金额（元）");
		EditText amount = DialogViews.edit(context, "请输入支付金额");
		// Number input class: the soft keyboard offers digits without a decimal point, so amounts
		// are typed as whole yuan.
		amount.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Starts empty; the watcher on the amount field receives it.
		TextView tip = DialogViews.text(context, "", 16);
		amount.addTextChangedListener(new AmountTextWatcher(this, amount, tip));
		Button thirty = DialogViews.button(context, "30元", "bt_info.png");
		thirty.setOnTouchListener(new MoneyPresetTouchListener(this, thirty, amount));
		Button fifty = DialogViews.button(context, "50元", "bt_info.png");
		fifty.setOnTouchListener(new MoneySelectTouchListener(this, fifty, amount));
		Button hundred = DialogViews.button(context, "100元", "bt_info.png");
		// This constructor takes the field before the button, the reverse of the 30 and 50
		// listeners above.
		hundred.setOnTouchListener(new ShenzhouMoneyTouchListener(this, amount, hundred));
		root.addView(DialogViews.row(context, thirty, fifty, hundred));
		root.addView(amount);
		root.addView(tip);

		Button sure = DialogViews.button(context, "确定", "bt_sure_normal.9.png");
		// Confirm is also given the amount field, like the presets.
		sure.setOnTouchListener(new MoneyConfirmTouchListener(this, amount, sure));
		Button back = DialogViews.button(context, "返回", "back.png");
		back.setOnTouchListener(new MoneySelectBackTouchListener(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ShenzhouFuMoneyTouchListener(this, close));
		root.addView(DialogViews.row(context, sure, back, close));
		setContentView(root);
	}

	static Context getContext(ShenzhouFuMoneySeletedDialog dialog) {
		return dialog.context;
	}

	static MoneySeletedDialog getListener(ShenzhouFuMoneySeletedDialog dialog) {
		return dialog.listener;
	}

}
