/*
 * Touch handler for the close button of a ShenzhouFuMoneySeletedDialog. Press and move show the
 * pressed image; release, outside and other actions restore the normal one. On release it turns
 * the button off, reports 1 with an empty string through the dialog listener's SelectedMoney and
 * dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

		/**
		 * 退出按钮监听
		 * 
		 * 
		 */
		class ShenzhouFuMoneyTouchListener implements View.OnTouchListener{
			
			final ShenzhouFuMoneySeletedDialog moneyDialog;
			final Button closeButton;
			ShenzhouFuMoneyTouchListener(ShenzhouFuMoneySeletedDialog dialog,Button closeButton){
				moneyDialog = dialog;
				this.closeButton = closeButton;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				//按下
				case MotionEvent.ACTION_DOWN:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuMoneySeletedDialog.getContext(moneyDialog).getAssets().open("close_press.png"),"close_press.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case MotionEvent.ACTION_MOVE:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuMoneySeletedDialog.getContext(moneyDialog).getAssets().open("close_press.png"),"close_press.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
					//松开
				case MotionEvent.ACTION_UP:
					// The image is restored before the button is turned off and the dialog closes.
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuMoneySeletedDialog.getContext(moneyDialog).getAssets().open("close.png"),"close.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					// Once disabled, the view no longer passes touches to this listener, so
					// SelectedMoney is called at most once.
					closeButton.setEnabled(false);
					// The second argument is always the empty string on this path.
					ShenzhouFuMoneySeletedDialog.getListener(moneyDialog).SelectedMoney(1, "");
					moneyDialog.dismiss();
					break;
				case MotionEvent.ACTION_OUTSIDE:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuMoneySeletedDialog.getContext(moneyDialog).getAssets().open("close.png"),"close.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				default:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuMoneySeletedDialog.getContext(moneyDialog).getAssets().open("close.png"),"close.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				// Every event is consumed, so the button's own click handling never runs.
				return true;
			
			}
		}
