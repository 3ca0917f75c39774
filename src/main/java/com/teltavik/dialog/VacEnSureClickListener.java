/*
 * Click handler that reports 2 through the VacEnSureDialog listener's VacResult and then dismisses
 * the dialog.
 */
package com.teltavik.dialog;

import android.view.View;

		/**
		 * 取消按钮监听
		 * 
		 * 
		 */
		class VacEnSureClickListener implements View.OnClickListener{
			
			final VacEnSureDialog dialog;
			VacEnSureClickListener(VacEnSureDialog dialog){
				this.dialog = dialog;
			}
			@Override
			public void onClick(View v) {
				VacEnSureDialog.getListener(dialog).VacResult(2);
				dialog.dismiss();
			}
		}
