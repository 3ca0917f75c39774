/*
 * Builds a title-less dialog of fixed help text, a heading and five lines, with back and close
 * side by side. Its only state is the context, which the button listeners read through getContext.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/** Explains the other payment methods; back and close only close it. */
public class HelpDialog extends Dialog {

	final Context context;

	public HelpDialog(Context context) {
		super(context);
		this.context = context;
		// Must run before setContentView, since Android rejects a window feature requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, "支付帮助", "支付宝：用手机上的支付宝客户端付款。",
				"充值卡：用移动、联通或电信充值卡付款。", "网页支付：在支付宝网页上付款。",
				"注册、登录：保存您的账号，下次支付更方便。", "如有疑问，请拨打客服电话。");
		Button back = DialogViews.button(context, "返回", "back.png");
		back.setOnTouchListener(new BackButtonTouchListener(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new HelpDialogCloseTouchListener2(this, close));
		root.addView(DialogViews.row(context, back, close));
		setContentView(root);
	}

	static Context getContext(HelpDialog dialog) {
		return dialog.context;
	}
}
