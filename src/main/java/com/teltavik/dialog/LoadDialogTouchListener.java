/*
 * Touch handler for the sure button of a LoadDialog. Press and move show the pressed nine-patch
 * image, and release restores the normal image and validates the phone and password fields. Valid
 * input goes to the dialog listener's operation with code 1, the trimmed phone and the value
 * PhoneInfoTools.Md5 gives for the trimmed password, and then the dialog is dismissed. Any invalid
 * input shows one toast and leaves the dialog open.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.teltavik.tools.PhoneInfoTools;

import java.io.IOException;

		/**
		 * 确认按钮监听
		 * 
		 * 
		 */
		class LoadDialogTouchListener implements View.OnTouchListener{
			
			final LoadDialog loadDialog;
			final Button sureButton;
			final EditText phoneEdit;
			final EditText passwordEdit;
			LoadDialogTouchListener(LoadDialog dialog,Button sureButton,EditText phoneEdit,EditText passwordEdit){
				loadDialog = dialog;
				this.sureButton = sureButton;
				this.phoneEdit = phoneEdit;
				this.passwordEdit = passwordEdit;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				//按下
				case MotionEvent.ACTION_DOWN:
					try {
						// An IOException is only printed, and the background stays as it was.
						sureButton.setBackgroundDrawable(Drawable.createFromStream(
								LoadDialog.getContext(loadDialog).getAssets().open("bt_sure_press.9.png"),"bt_sure_press.9.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case MotionEvent.ACTION_MOVE:
					try {
						sureButton.setBackgroundDrawable(Drawable.createFromStream(
								LoadDialog.getContext(loadDialog).getAssets().open("bt_sure_press.9.png"),"bt_sure_press.9.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
					//松开
				case MotionEvent.ACTION_UP:
					try {
						sureButton.setBackgroundDrawable(Drawable.createFromStream(
								LoadDialog.getContext(loadDialog).getAssets().open("bt_sure_normal.9.png"),"bt_sure_normal.9.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The checks run in this order: phone not empty, phone exactly 11 characters,
					// password not empty, password 6 to 18 characters. Only the first one that
					// fails produces a toast.
					if(!phoneEdit.getText().toString().trim().equals("")){
						// Characters are counted, not digits, so any 11-character entry passes,
						// letters included.
						if(phoneEdit.getText().toString().trim().length()==11){				
							if(!passwordEdit.getText().toString().trim().equals("")){
								// A 5-character password fails here, shows the wrong-length toast
								// and sends nothing. Passwords of 6 and 18 characters both pass.
								if(passwordEdit.getText().toString().trim().length()>=6 &&
										passwordEdit.getText().toString().trim().length()<=18 ){
									// The values are trimmed, so spaces around the entries are
									// dropped before the length checks and before hashing.
									LoadDialog.getListener(loadDialog).operation(
											1,
											phoneEdit.getText().toString().trim(),
											PhoneInfoTools.Md5(passwordEdit.getText().toString().trim()));
									// Dismisses only on valid input. The button is never turned
									// off, so each later release validates again.
									loadDialog.dismiss();
								}
								else{
									Toast.makeText(LoadDialog.getContext(loadDialog), "密码位数不对",
											1000).show();
								}
							}
							else{
								Toast.makeText(LoadDialog.getContext(loadDialog), "请输入密码",
										1000).show();
							}
						}
						else{
							Toast.makeText(LoadDialog.getContext(loadDialog), "手机号位数不对",
									1000).show();
						}
					}
					else{
						Toast.makeText(LoadDialog.getContext(loadDialog), "请输入手机号",
								1000).show();
					}
					break;
				case MotionEvent.ACTION_OUTSIDE:
					try {
						sureButton.setBackgroundDrawable(Drawable.createFromStream(
								LoadDialog.getContext(loadDialog).getAssets().open("bt_sure_normal.9.png"),"bt_sure_normal.9.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				default:
					try {
						sureButton.setBackgroundDrawable(Drawable.createFromStream(
								LoadDialog.getContext(loadDialog).getAssets().open("bt_sure_normal.9.png"),"bt_sure_normal.9.png"));
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
				// Returning false lets the button's own touch handling run as well.
				return false;
			}
			
		}
