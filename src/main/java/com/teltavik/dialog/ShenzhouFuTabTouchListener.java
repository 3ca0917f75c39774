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
			final Button infoButton;
			final Button firstTabButton;
			final Button secondTabButton;
			final ImageView firstImage;
			final ImageView secondImage;
			final ImageView thirdImage;
			final TextView titleText;
			ShenzhouFuTabTouchListener(ShenzhouFuDialog dialog,Button infoButton,
									   Button firstTabButton,Button secondTabButton,
									   ImageView firstImage,ImageView secondImage,ImageView thirdImage,
									   TextView titleText){
				this.dialog = dialog;
				this.infoButton = infoButton;
				this.firstTabButton = firstTabButton;
				this.secondTabButton = secondTabButton;
				this.firstImage = firstImage;
				this.secondImage = secondImage;
				this.thirdImage = thirdImage;
				this.titleText = titleText;
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				//按下
				case MotionEvent.ACTION_DOWN:
					try {
						infoButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
						firstTabButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"),"bt_info_unclick.png"));
						secondTabButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"),"bt_info_unclick.png"));
						firstImage.setVisibility(View.VISIBLE);
						secondImage.setVisibility(View.INVISIBLE);
						thirdImage.setVisibility(View.INVISIBLE);
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
					//松开
				case MotionEvent.ACTION_UP:
					titleText.setText("电信充值卡用户,");
					ShenzhouFuDialog.getPayInfo(dialog).setCardType("2");
					try {
						infoButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				default:
					try {
						infoButton.setBackgroundDrawable(Drawable.createFromStream(
								ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"),"bt_info.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				return true;
			}

		}
