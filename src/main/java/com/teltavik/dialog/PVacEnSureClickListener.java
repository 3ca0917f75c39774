/*
 * On click, disables the button, passes 1 to the dialog's VacResult listener and then dismisses
 * the dialog; a disabled button delivers no further clicks.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.Button;

class PVacEnSureClickListener implements View.OnClickListener {
	final PVacEnSureDialog dialog;
	final Button button;

	PVacEnSureClickListener(PVacEnSureDialog dialog, Button button) {
		this.dialog = dialog;
		this.button = button;
	}

	@Override
	public void onClick(View v) {

		this.button.setEnabled(false);// 首先不允许用户点击避免二次发送请求

		PVacEnSureDialog.getListener(this.dialog).VacResult(1);

		this.dialog.dismiss();

	}
}
