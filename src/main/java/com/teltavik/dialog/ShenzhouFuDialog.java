package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.beans.ShenzhouParamsBean;

/**
 * Card payment: card type (mobile 0, unicom 1, telecom 2), number and password, reported as pay
 * (3) with the card's details, back (2) or close (1).
 */
public class ShenzhouFuDialog extends Dialog {

	public interface ShenzhouFuListener {
		void operation(int flag, ShenzhouParamsBean param);
	}

	final Context context;
	/**
	 * Kept as the text the caller gave, in yuan, and returned unchanged by getPayMoney.
	 */
	final String money;
	final ShenzhouFuListener listener;
	/**
	 * One bean per dialog; getCardInfo returns this same object each time.
	 */
	final ShenzhouParamsBean cardInfo = new ShenzhouParamsBean();

	public ShenzhouFuDialog(Context context, String money, ShenzhouFuListener listener) {
		super(context);
		this.context = context;
		this.money = money;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, "充值卡支付", "支付金额：" + money + "元", "请选择充值卡类型：");
		Button mobile = DialogViews.button(context, "移动", "bt_info_unclick.png");
		Button unicom = DialogViews.button(context, "联通", "bt_info_unclick.png");
		Button telecom = DialogViews.button(context, "电信", "bt_info_unclick.png");
		ImageView mobileTick = tick(context);
		ImageView unicomTick = tick(context);
		ImageView telecomTick = tick(context);
		// Starts empty. The pay listener receives it along with the card number and password.
		TextView type = DialogViews.text(context, "", 16);
		// Each type listener takes its own button and tick first, then the other two in the same
		// order. The ticks passed must therefore match the buttons passed.
		mobile.setOnTouchListener(new ShenzhouCardTypeTouchListener(this, mobile, unicom, telecom, mobileTick,
				unicomTick, telecomTick, type));
		unicom.setOnTouchListener(new CardTypeTabTouchListener(this, unicom, mobile, telecom, unicomTick, mobileTick,
				telecomTick, type));
		telecom.setOnTouchListener(new ShenzhouFuTabTouchListener(this, telecom, mobile, unicom, telecomTick,
				mobileTick, unicomTick, type));
		// Buttons and ticks are added in the same order (mobile, unicom, telecom), so each tick
		// sits under its button.
		root.addView(DialogViews.row(context, mobile, unicom, telecom));
		root.addView(DialogViews.row(context, mobileTick, unicomTick, telecomTick));
		root.addView(type);

		EditText cardNo = DialogViews.edit(context, "请输入充值卡卡号");
		EditText cardPass = DialogViews.password(context, "请输入充值卡密码");
		root.addView(cardNo);
		root.addView(cardPass);
		Button pay = DialogViews.button(context, "确认支付", "bt_sure_normal.9.png");
		pay.setOnTouchListener(new RechargeSubmitTouchListener(this, pay, type, cardNo, cardPass));
		Button back = DialogViews.button(context, "返回", "back.png");
		back.setOnTouchListener(new ShenzhouBackTouchListener(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new ShenzhouFuCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, pay, back, close));
		setContentView(root);
	}

	/** The mark beside the chosen card type, hidden until one is chosen. */
	static ImageView tick(Context context) {
		ImageView view = new ImageView(context);
		view.setImageResource(android.R.drawable.checkbox_on_background);
		// INVISIBLE rather than GONE keeps the tick's space, so the row stays aligned before any
		// type is chosen.
		view.setVisibility(View.INVISIBLE);
		return view;
	}

	static Context getContext(ShenzhouFuDialog dialog) {
		return dialog.context;
	}

	static ShenzhouFuListener getListener(ShenzhouFuDialog dialog) {
		return dialog.listener;
	}

	static ShenzhouParamsBean getCardInfo(ShenzhouFuDialog dialog) {
		return dialog.cardInfo;
	}

	static String getPayMoney(ShenzhouFuDialog dialog) {
		return dialog.money;
	}
}
