/*
 * Builds a title-less dialog whose column shows the goods and price, followed by a row split into
 * equal thirds: a small column with the code and its numeric input, the confirm button and the
 * close button. The code comes from a CodeChecker created with the dialog, so each dialog draws
 * its own. The touch listeners check the input and report; they receive this dialog and read its
 * checker, listener and confirm button through the static accessors.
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
 * The landscape code check of the SMS payment: goods and price beside a random 4-digit code and
 * its input; the right code reports 1, close reports 4.
 */
public class ExceedDialog extends Dialog {

	public interface ExceedingResultListener {
		void result(int result);
	}

	final Context context;
	final ExceedingResultListener listener;
	final CodeChecker checker = new CodeChecker();
	final Button sure;

	public ExceedDialog(Context context, String goodsName, String price, ExceedingResultListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, "短信验证", "商品名称：" + goodsName, "资费：" + price + "元");
		LinearLayout check = DialogViews.column(context, "验证码：" + checker.code);
		EditText code = DialogViews.edit(context, "请输入上方4位验证码");
		// Number input only brings up the digit keyboard and sets no length limit, so a five-digit
		// entry simply fails the equals check in CodeChecker.
		code.setInputType(InputType.TYPE_CLASS_NUMBER);
		check.addView(code);
		sure = DialogViews.button(context, "确定", "btn_ac.png");
		sure.setOnTouchListener(new ExceedCodeTouchListener(this, code));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ExceedCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, check, sure, close));
		setContentView(root);
	}

	static Context getContext(ExceedDialog dialog) {
		return dialog.context;
	}

	static ExceedingResultListener getListener(ExceedDialog dialog) {
		return dialog.listener;
	}

	static CodeChecker getCodeChecker(ExceedDialog dialog) {
		return dialog.checker;
	}

	static Button getSureButton(ExceedDialog dialog) {
		return dialog.sure;
	}
}
