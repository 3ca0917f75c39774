/*
 * Touch handler for the sure button of an ExceedDialog. It swaps the button image between the
 * pressed and normal assets and, on release, checks the code typed in the edit field. An empty
 * code, or one the dialog's code checker rejects, turns the button back on and shows a toast. A
 * matching code reports 1 to the dialog's listener and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

	/**
	 * 确定按钮监听：校验输入的4位验证码
	 * 
	 * 
	 */
	class ExceedCodeTouchListener implements View.OnTouchListener{
		
		final ExceedDialog dialog;
		final EditText codeEdit;
		ExceedCodeTouchListener(ExceedDialog dialog,EditText codeEdit){
			this.dialog = dialog;
			this.codeEdit = codeEdit;
		}
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			//按下
			case MotionEvent.ACTION_DOWN:
				// If the asset cannot be opened, the stack trace is printed and the old background
				// stays.
				try {
					ExceedDialog.getSureButton(dialog).setBackgroundDrawable(BitmapDrawable.createFromStream(
							ExceedDialog.getContext(dialog).getAssets().open("btn_ac_click.png"),"btn_ac_click.png"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				try {
					ExceedDialog.getSureButton(dialog).setBackgroundDrawable(BitmapDrawable.createFromStream(
							ExceedDialog.getContext(dialog).getAssets().open("btn_ac_click.png"),"btn_ac_click.png"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				//松开
			case MotionEvent.ACTION_UP:
				// The button is off while the code is checked. Each failing path turns it back on;
				// on success it stays off while the dialog closes.
				ExceedDialog.getSureButton(dialog).setEnabled(false);
				//验证码
				String code = codeEdit.getText().toString().trim();
						if("".equals(code)){
							ExceedDialog.getSureButton(dialog).setEnabled(true);
							Toast.makeText(ExceedDialog.getContext(dialog), "请输入验证码",
									1000).show();
							// This early return skips the image reset below, so the button keeps
							// its pressed image after an empty entry.
							return false;
						}
						/**
						 * 先校验验证码
						 */
						if(!ExceedDialog.getCodeChecker(dialog).matches(code)){
							ExceedDialog.getSureButton(dialog).setEnabled(true);
							Toast.makeText(ExceedDialog.getContext(dialog), "输入验证码错误，请重新输入",
									1000).show();
						}
						else{
							// Reached only when the trimmed code matches the checker.
							ExceedDialog.getListener(dialog).result(1);
							dialog.dismiss();
						}
				// Runs after both the mismatch and the success path.
				try {
					ExceedDialog.getSureButton(dialog).setBackgroundDrawable(BitmapDrawable.createFromStream(
							ExceedDialog.getContext(dialog).getAssets().open("btn_ac.png"),"btn_ac.png"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MotionEvent.ACTION_OUTSIDE:
				try {
					ExceedDialog.getSureButton(dialog).setBackgroundDrawable(BitmapDrawable.createFromStream(
							ExceedDialog.getContext(dialog).getAssets().open("btn_ac.png"),"btn_ac.png"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				try {
					ExceedDialog.getSureButton(dialog).setBackgroundDrawable(BitmapDrawable.createFromStream(
							ExceedDialog.getContext(dialog).getAssets().open("btn_ac.png"),"btn_ac.png"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			// Returning true consumes every event, including ACTION_DOWN, so this listener keeps
			// receiving the rest of the gesture.
			return true;
		}
	}
