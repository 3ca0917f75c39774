/*
 * Click handler that makes the sure button unclickable, reports 1 through the SmsEnSureDialog
 * listener's SmsResult and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.Button;

		/**
		 * 确定按钮监听
		 * 
		 * 
		 */
		class SmsEnSureClickListener implements View.OnClickListener{
			
			final SmsEnSureDialog ensureDialog;
			final Button sureButton;
			SmsEnSureClickListener(SmsEnSureDialog dialog,Button sureButton){
				ensureDialog = dialog;
				this.sureButton = sureButton;
			}
			@Override
			public void onClick(View v) {
				// The button stops taking clicks before the listener is called.
				sureButton.setClickable(false);
				SmsEnSureDialog.getListener(ensureDialog).SmsResult(1);
				ensureDialog.dismiss();
			}
		}
