/*
 * Builds a title-less first confirmation in the constructor: four text lines and one row of four
 * buttons. Context, callback and the confirm button are kept in fields and read back through
 * static accessors. Each button gets a listener object built with this dialog.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The landscape first confirmation: the game, goods, price and service phone, with confirm (1),
 * close (2), other payment (3) and exchange code (6) in one row.
 */
public class UniPayEnSureDialog extends Dialog {

	public interface UniPayEnsureListenr {
		void UniPayEnSureResult(int flag);
	}

	final Context context;
	final UniPayEnsureListenr callback;
	/**
	 * The confirm button is the one button kept as a field, exposed by getEnsureButton.
	 */
	final Button ensure;

	public UniPayEnSureDialog(Context context, String appName, String goodsName, String price, String servicePhone,
			UniPayEnsureListenr callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, appName, "商品名称：" + goodsName, "资费：" + price + "元",
				"客服电话：" + servicePhone);
		ensure = DialogViews.button(context, "确认支付", "btn_ac.png");
		// Unlike the other three, this listener is constructed from the dialog alone, without the
		// button.
		ensure.setOnTouchListener(new UniPayEnSureTouchListener2(this));
		Button other = DialogViews.button(context, "其他支付", "btn_an.png");
		other.setOnTouchListener(new UniPayEnSureTouchListener(this, other));
		Button code = DialogViews.button(context, "兑换码", "exchanageCode.png");
		// Exchange code uses a click listener, which fires on a completed tap; the others receive
		// raw touch events.
		code.setOnClickListener(new UniPayExchangeCodeClickListener(this, code));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new UniPayCloseTouchListener(this, close));
		// Row order, left to right: confirm, other payment, exchange code, close.
		root.addView(DialogViews.row(context, ensure, other, code, close));
		setContentView(root);
	}

	static Context getContext(UniPayEnSureDialog dialog) {
		return dialog.context;
	}

	static UniPayEnsureListenr getCallback(UniPayEnSureDialog dialog) {
		return dialog.callback;
	}

	static Button getEnsureButton(UniPayEnSureDialog dialog) {
		return dialog.ensure;
	}
}
