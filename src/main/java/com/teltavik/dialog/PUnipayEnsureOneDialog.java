/*
 * Builds a title-less first confirmation page in the constructor: four text lines, two full-width
 * buttons stacked under them and a final row of two. The context and listener are stored once and
 * read back through the static accessors. Each button is handed to a listener object built with
 * this dialog.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The portrait first confirmation: the game, goods, price and service phone, with confirm (1)
 * and other payment (3) stacked and exchange code (6) and close (2) in one row.
 */
public class PUnipayEnsureOneDialog extends Dialog {

	public interface PUniPayOneSureListener {
		void OneSure(int flag);
	}

	final Context context;
	final PUniPayOneSureListener listener;

	public PUnipayEnsureOneDialog(Context context, String appName, String goodsName, String price, String servicePhone,
			PUniPayOneSureListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, appName, "商品名称：" + goodsName, "资费：" + price + "元",
				"客服电话：" + servicePhone);
		Button ensure = DialogViews.button(context, "确认支付", "btn_ac.png");
		ensure.setOnTouchListener(new UnipayEnsureOneTouchListener(this, ensure));
		root.addView(ensure);
		Button other = DialogViews.button(context, "其他支付", "btn_an.png");
		other.setOnTouchListener(new EnsureOneOtherPayTouchListener(this, other));
		root.addView(other);
		Button code = DialogViews.button(context, "兑换码", "exchanageCode.png");
		// The exchange-code button uses a click listener, which fires on a completed tap, while
		// the other three receive raw touch events.
		code.setOnClickListener(new UnipayEnsureClickListener(this, code));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new EnsureOneTouchListener(this, close));
		// Exchange code and close share the last row, added after the two stacked buttons so they
		// sit at the bottom.
		root.addView(DialogViews.row(context, code, close));
		setContentView(root);
	}

	static Context getContext(PUnipayEnsureOneDialog dialog) {
		return dialog.context;
	}

	static PUniPayOneSureListener getListener(PUnipayEnsureOneDialog dialog) {
		return dialog.listener;
	}

}
