/*
 * On click, reports 2 to the PVacEnSureDialog's listener through VacResult and then dismisses that
 * dialog.
 */
package com.teltavik.dialog;

import android.view.View;

class PVacEnSureClickListener2 implements View.OnClickListener {
	
	final PVacEnSureDialog dialog;
	
	
	PVacEnSureClickListener2(PVacEnSureDialog dialog) {
		super();
		this.dialog = dialog;
		
	}
	
	
	@Override
	public void onClick(View v) {
		PVacEnSureDialog.getListener(dialog).VacResult(2);
		dialog.dismiss();
	}
}
