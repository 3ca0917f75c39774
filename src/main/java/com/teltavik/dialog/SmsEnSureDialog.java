/*
 * Builds a title-less SMS confirmation in the constructor, with the same text lines as the
 * portrait page but both buttons side by side. Only the result listener is kept, returned by the
 * static getListener. Each button is wired with a click-listener object that receives this dialog.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The landscape SMS payment confirmation: the tip, the message and the price, with confirm (1) and
 * cancel (2) in one row.
 */
public class SmsEnSureDialog extends Dialog {

	public interface SmsEnSureResultListener {
		void SmsResult(int flag);
	}

	final SmsEnSureResultListener listener;

	public SmsEnSureDialog(Context context, String tip, String message, String gameName, String goodsName,
			String price, SmsEnSureResultListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The price string goes between 资费： and 元 as given, so "6" shows as 资费：6元.
		LinearLayout root = DialogViews.column(context, tip, message, "资费：" + price + "元");
		Button sure = DialogViews.button(context, "确认支付", "btn_ac.png");
		sure.setOnClickListener(new SmsEnSureClickListener(this, sure));
		Button cancel = DialogViews.button(context, "取消", "vac_back.png");
		cancel.setOnClickListener(new PSmsEnSureClickListener2(this));
		// Confirm is left of cancel in the single row.
		root.addView(DialogViews.row(context, sure, cancel));
		setContentView(root);
	}

	static SmsEnSureResultListener getListener(SmsEnSureDialog dialog) {
		return dialog.listener;
	}
}
