/*
 * Touch handler for the close button of an OtherPayLostPersonalMessage dialog. Press and move show
 * the pressed image; release, outside and any other action show the normal one. On release it
 * turns the button off, reports 4 through the dialog listener's OtherPaySelect and dismisses the
 * dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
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
		class OtherPayCloseTouchListener implements View.OnTouchListener{
			final Button closeButton;
			final OtherPayLostPersonalMessage messageDialog;
			OtherPayCloseTouchListener(OtherPayLostPersonalMessage dialog,Button button){
				messageDialog = dialog;
				closeButton = button;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				//按下
				case MotionEvent.ACTION_DOWN:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								OtherPayLostPersonalMessage.getContext(messageDialog).getAssets().open("close_press.png"),
								"close_press.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
					//松开
				case MotionEvent.ACTION_UP:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								OtherPayLostPersonalMessage.getContext(messageDialog).getAssets().open("close.png"),
								"close.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					// Android does not call an OnTouchListener on a disabled view, so later
					// touches never reach this listener and the report of 4 is made at most once.
					closeButton.setEnabled(false);
					OtherPayLostPersonalMessage.getListener(messageDialog).OtherPaySelect(4);
					messageDialog.dismiss();
					break;
				case MotionEvent.ACTION_MOVE:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								OtherPayLostPersonalMessage.getContext(messageDialog).getAssets().open("close_press.png"),
								"close_press.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				// Unlike the other branches, this one catches every Exception, not just
				// IOException.
				case MotionEvent.ACTION_OUTSIDE:
					try {
						closeButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
								OtherPayLostPersonalMessage.getContext(messageDialog).getAssets().open("close.png"),
								"close.png"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					try {
						closeButton.setBackgroundDrawable(Drawable.createFromStream(
								OtherPayLostPersonalMessage.getContext(messageDialog).getAssets().open("close.png"),
								"close.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				// Returning true consumes the events, so the button's own click handling does not
				// run.
				return true;
			}
		}
