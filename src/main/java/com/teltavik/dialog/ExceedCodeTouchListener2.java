/*
 * Handles the confirm button of PExceedDialog, which asks for a verification code. Down and move
 * show the clicked asset. Up disables the button, trims the typed code and checks it against the
 * dialog's validator, then either re-enables the button with a toast or reports result 1 and
 * dismisses the dialog. Outside and other actions restore the normal image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ExceedCodeTouchListener2 implements View.OnTouchListener
{
	
	final PExceedDialog dialog;
	final EditText codeText;
	
	ExceedCodeTouchListener2(PExceedDialog dialog, EditText codeText)
	{
		super();
		this.dialog = dialog;
		this.codeText = codeText;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				try
				{
					PExceedDialog
							.getConfirmButton(dialog)
							.setBackgroundDrawable(BitmapDrawable.createFromStream(
									PExceedDialog.getContext(dialog).getAssets()
											.open("btn_ac_click.png"),
									"btn_ac_click.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
				break;
			case MotionEvent.ACTION_UP:
				// Disabling first keeps further touches from reaching this listener while the code
				// is checked, and each failing path below turns the button back on.
				PExceedDialog.getConfirmButton(dialog).setEnabled(false);
				
				String code = codeText.getText().toString().trim();
				if ("".equals(code))
				{
					PExceedDialog.getConfirmButton(dialog).setEnabled(true);
					Toast.makeText(PExceedDialog.getContext(dialog), "请输入验证码", 1000).show();
					// Returning false here, unlike the true at the end, skips the background reset
					// below, so the clicked image stays until the next touch event.
					return false;
				}
				
				// A mismatch re-enables the button and leaves the dialog open for another try.
				// Both outcomes then fall through to the background reset.
				if (!PExceedDialog.getValidator(dialog).matches(code))
				{
					PExceedDialog.getConfirmButton(dialog).setEnabled(true);
					Toast.makeText(PExceedDialog.getContext(dialog), "输入验证码错误，请重新输入", 1000)
							.show();
				}
				else
				{
					PExceedDialog.getListener(dialog).result(1);
					dialog.dismiss();
				}
				
				try
				{
					PExceedDialog
							.getConfirmButton(dialog)
							.setBackgroundDrawable(BitmapDrawable.createFromStream(
									PExceedDialog.getContext(dialog).getAssets()
											.open("btn_ac.png"),
									"btn_ac.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			
			
			
			case MotionEvent.ACTION_OUTSIDE:
				try
				{
					PExceedDialog
							.getConfirmButton(dialog)
							.setBackgroundDrawable(BitmapDrawable.createFromStream(
									PExceedDialog.getContext(dialog).getAssets()
											.open("btn_ac.png"),
									"btn_ac.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
				default:
				try
				{
					PExceedDialog
							.getConfirmButton(dialog)
							.setBackgroundDrawable(BitmapDrawable.createFromStream(
									PExceedDialog.getContext(dialog).getAssets()
											.open("btn_ac.png"),
									"btn_ac.png"));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
		}
		return true;
	}
	
}
