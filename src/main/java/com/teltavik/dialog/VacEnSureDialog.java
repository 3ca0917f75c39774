/*
 * Builds a title-less carrier payment confirmation in the constructor, keeping only the result
 * listener that getListener returns. Confirm and cancel each get a click-listener object built
 * with this dialog and share one row.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The landscape carrier (VAC) confirmation: phone, goods, price and order, with confirm (1) and
 * cancel (2) in one row.
 */
public class VacEnSureDialog extends Dialog {

	public interface VacEnSureResultListener {
		void VacResult(int flag);
	}

	final VacEnSureResultListener listener;

	public VacEnSureDialog(Context context, String phone, String appName, String orderNumber, String gameName,
			String goodsName, String price, VacEnSureResultListener listener) {
		super(context);
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Five lines, top to bottom: heading, phone, goods, price as given with 元 appended, and
		// order number.
		LinearLayout root = DialogViews.column(context, "话费支付确认", "手机号码：" + phone, "商品名称：" + goodsName,
				"资费：" + price + "元", "订单号：" + orderNumber);
		Button sure = DialogViews.button(context, "确认支付", "btn_ac.png");
		sure.setOnClickListener(new VacSureClickListener(this, sure));
		Button cancel = DialogViews.button(context, "取消", "vac_back.png");
		cancel.setOnClickListener(new VacEnSureClickListener(this));
		// Confirm is left of cancel.
		root.addView(DialogViews.row(context, sure, cancel));
		setContentView(root);
	}

	static VacEnSureResultListener getListener(VacEnSureDialog dialog) {
		return dialog.listener;
	}

}
