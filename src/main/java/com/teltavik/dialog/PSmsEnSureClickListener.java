/*
 * On click, makes the button unclickable, passes 1 to the dialog's SmsResult listener and then
 * dismisses the dialog, in that order.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.Button;

/**
 * 短信计费确认对话框中按钮的点击监听器
 */
class PSmsEnSureClickListener implements View.OnClickListener {
	final PSmsEnSureDialog dialog;
	final Button button;

	PSmsEnSureClickListener(PSmsEnSureDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public void onClick(View v) {

		this.button.setClickable(false);// 首先不允许用户点击避免二次发送请求

		PSmsEnSureDialog.getListener(this.dialog).SmsResult(1);

		this.dialog.dismiss();

	}
}
