package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

		/**
		 * 兑换码监听
		 * 
		 * 
		 */
		class ExchangeCodeTouchListener implements View.OnTouchListener{
			final PExchangeCodeSuccess successDialog;
			final Button exchangeButton;
			ExchangeCodeTouchListener(PExchangeCodeSuccess dialog,Button exchangeButton){
				successDialog = dialog;
				this.exchangeButton = exchangeButton;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					try {
						exchangeButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode_click.png"),"exchanageCode_click.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
					//兑换码
				case MotionEvent.ACTION_UP:
					exchangeButton.setClickable(false);
					try {
						exchangeButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode.png"),"exchanageCode.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					PExchangeCodeSuccess.getListener(successDialog).OneSure(2);
					successDialog.dismiss();
				default:
					try {
						exchangeButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								PExchangeCodeSuccess.getContext(successDialog).getAssets().open("exchanageCode.png"),"exchanageCode.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
			
				}
				return false;
			}
		}
