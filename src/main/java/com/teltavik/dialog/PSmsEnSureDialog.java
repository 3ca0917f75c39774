/*
 * Builds a title-less SMS confirmation in the constructor and keeps only the result listener,
 * which the static getListener returns to package code. Each of the two buttons is wired with a
 * click-listener object that receives this dialog, and the buttons are added one under the other.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The portrait SMS payment confirmation: the tip, the message and the price, with confirm (1) and
 * cancel (2) stacked.
 */
public class PSmsEnSureDialog extends Dialog {

	public interface PSmsEnSureResultListener {
		void SmsResult(int flag);
	}

	final PSmsEnSureResultListener listener;

	public PSmsEnSureDialog(Context context, String tip, String message, String gameName, String goodsName,
			String price, PSmsEnSureResultListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The price string goes between 资费： and 元 as given, with no scaling, so "6" shows as
		// 资费：6元.
		LinearLayout root = DialogViews.column(context, tip, message, "资费：" + price + "元");
		Button sure = DialogViews.button(context, "确认支付", "btn_ac.png");
		sure.setOnClickListener(new PSmsEnSureClickListener(this, sure));
		root.addView(sure);
		Button cancel = DialogViews.button(context, "取消", "vac_back.png");
		cancel.setOnClickListener(new SmsEnSureClickListener2(this));
		root.addView(cancel);
		setContentView(root);
	}

	static PSmsEnSureResultListener getListener(PSmsEnSureDialog dialog) {
		return dialog.listener;
	}

}
