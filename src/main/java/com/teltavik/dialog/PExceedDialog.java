/*
 * Builds a title-less dialog with the goods, price and a code from its own CodeChecker stacked in
 * one column, then the numeric input, then confirm and close side by side. It reuses
 * ExceedDialog's listener type, so one implementation can serve both dialogs. Its touch listeners
 * receive this dialog and read the validator, listener and confirm button through the static
 * accessors; getListener and getCallback return the same field.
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
 * The portrait code check of the SMS payment: goods, price, a random 4-digit code and its input
 * one under another; the right code reports 1, close reports 4.
 */
public class PExceedDialog extends Dialog {

	final Context context;
	final ExceedDialog.ExceedingResultListener listener;
	final CodeChecker validator = new CodeChecker();
	final Button confirm;

	public PExceedDialog(Context context, String goodsName, String price, ExceedDialog.ExceedingResultListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Unlike ExceedDialog, the code line joins the main column instead of a separate column
		// beside the buttons, so every element stacks vertically.
		LinearLayout root = DialogViews.column(context, "短信验证", "商品名称：" + goodsName, "资费：" + price + "元",
				"验证码：" + validator.code);
		EditText code = DialogViews.edit(context, "请输入上方4位验证码");
		// Number input only brings up the digit keyboard and sets no length limit; any entry other
		// than the exact four digits fails the match.
		code.setInputType(InputType.TYPE_CLASS_NUMBER);
		root.addView(code);
		confirm = DialogViews.button(context, "确定", "btn_ac.png");
		confirm.setOnTouchListener(new ExceedCodeTouchListener2(this, code));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ExceedDialogTouchListener(this, close));
		root.addView(DialogViews.row(context, confirm, close));
		setContentView(root);
	}

	static Context getContext(PExceedDialog dialog) {
		return dialog.context;
	}

	static ExceedDialog.ExceedingResultListener getListener(PExceedDialog dialog) {
		return dialog.listener;
	}

	static ExceedDialog.ExceedingResultListener getCallback(PExceedDialog dialog) {
		return dialog.listener;
	}

	static CodeChecker getValidator(PExceedDialog dialog) {
		return dialog.validator;
	}

	static Button getConfirmButton(PExceedDialog dialog) {
		return dialog.confirm;
	}
}
