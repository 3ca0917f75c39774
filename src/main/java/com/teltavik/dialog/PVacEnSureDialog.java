/*
 * Builds a title-less carrier payment confirmation in the constructor, keeping only the result
 * listener that getListener returns to package code. Confirm and cancel each get a click-listener
 * object built with this dialog and are added one under the other.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The portrait carrier (VAC) confirmation: phone, goods, price and order, with confirm (1) and
 * cancel (2) stacked.
 */
public class PVacEnSureDialog extends Dialog {

	public interface PVacEnSureResultListener {
		void VacResult(int flag);
	}

	final PVacEnSureResultListener listener;

	public PVacEnSureDialog(Context context, String phone, String appName, String orderNumber, String gameName,
			String goodsName, String price, PVacEnSureResultListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Five lines, top to bottom: heading, phone, goods, price as given with 元 appended, and
		// order number.
		LinearLayout root = DialogViews.column(context, "话费支付确认", "手机号码：" + phone, "商品名称：" + goodsName,
				"资费：" + price + "元", "订单号：" + orderNumber);
		Button sure = DialogViews.button(context, "确认支付", "btn_ac.png");
		sure.setOnClickListener(new PVacEnSureClickListener(this, sure));
		root.addView(sure);
		Button cancel = DialogViews.button(context, "取消", "vac_back.png");
		cancel.setOnClickListener(new PVacEnSureClickListener2(this));
		root.addView(cancel);
		setContentView(root);
	}

	static PVacEnSureResultListener getListener(PVacEnSureDialog dialog) {
		return dialog.listener;
	}

}
