/*
 * Touch handler for the back button of a PExchangeCodeSuccess dialog. Pressing shows the clicked
 * image. Releasing makes the button unclickable, restores the normal image, reports 2 through the
 * dialog listener's OneSure and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

		/**
		 * Back-to-game button of the portrait redeem result dialog; release reports 2 and dismisses.
		 * 
		 * 
		 */
		class ExchangeCodeTouchListener implements View.OnTouchListener{
			final PExchangeCodeSuccess successDialog;
			final Button backButton;
			ExchangeCodeTouchListener(PExchangeCodeSuccess dialog,Button backButton){
				successDialog = dialog;
				this.backButton = backButton;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					try {
						backButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode_click.png"),"exchanageCode_click.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// This case has no break, so after dismissing it falls into default and loads the
				// normal image a second time.
				case MotionEvent.ACTION_UP:
					backButton.setClickable(false);
					try {
						backButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode.png"),"exchanageCode.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					PExchangeCodeSuccess.getListener(successDialog).OneSure(2);
					successDialog.dismiss();
				// Also reached for ACTION_MOVE, ACTION_CANCEL and the fall-through from ACTION_UP.
				default:
					try {
						backButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode.png"),"exchanageCode.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
			
				}
				// Returning false leaves each event to the button's own touch handling as well.
				return false;
			}
		}
