/*
 * Touch handler for the telecom tab of a ShenzhouFuDialog. Pressing gives the telecom button the
 * selected image and shows its tick, and gives the mobile and unicom buttons the unselected image
 * and hides their ticks. Releasing writes the telecom label and sets card type "2" in the dialog's
 * card info.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

		class ShenzhouFuTabTouchListener implements View.OnTouchListener{
			final ShenzhouFuDialog dialog;
			final Button telecomButton;
			final Button mobileButton;
			final Button unicomButton;
			final ImageView telecomTick;
			final ImageView mobileTick;
			final ImageView unicomTick;
			final TextView cardTypeText;
			ShenzhouFuTabTouchListener(ShenzhouFuDialog dialog,Button telecomButton,
									   Button mobileButton,Button unicomButton,
									   ImageView telecomTick,ImageView mobileTick,ImageView unicomTick,
									   TextView cardTypeText){
				this.dialog = dialog;
				this.telecomButton = telecomButton;
				this.mobileButton = mobileButton;
				this.unicomButton = unicomButton;
				this.telecomTick = telecomTick;
				this.mobileTick = mobileTick;
				this.unicomTick = unicomTick;
				this.cardTypeText = cardTypeText;
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				//按下
				case MotionEvent.ACTION_DOWN:
					// The tick changes come after the three image loads, so if any asset fails to
					// open, the rest of this block, including the tick visibility, is skipped.
					try {
						telecomButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
						mobileButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"),"bt_info_unclick.png"));
						unicomButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"),"bt_info_unclick.png"));
						telecomTick.setVisibility(View.VISIBLE);
						mobileTick.setVisibility(View.INVISIBLE);
						unicomTick.setVisibility(View.INVISIBLE);
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
					//松开
				case MotionEvent.ACTION_UP:
					// The card type changes only on release, so a gesture that ends in
					// ACTION_CANCEL highlights the tab but leaves the card type as it was.
					cardTypeText.setText("电信充值卡用户,");
					ShenzhouFuDialog.getCardInfo(dialog).setCardType("2");
					try {
						telecomButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				// Covers ACTION_MOVE and ACTION_CANCEL, which set the telecom image again.
				default:
					try {
						telecomButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				// Consuming every event keeps the rest of the gesture, including ACTION_UP, coming
				// to this listener.
				return true;
			}

		}
