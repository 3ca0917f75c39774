/*
 * Makes select_money_30 a preset amount button. Down loads bt_info_press.png from the app's
 * assets. Release writes 30 into select_money_input and restores bt_info.png, and every other
 * action also restores bt_info.png. Asset failures are printed and leave the old background.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;

class MoneyPresetTouchListener implements View.OnTouchListener {
	final ShenzhouFuMoneySeletedDialog dialog;
	final Button select_money_30;
	final EditText select_money_input;
	MoneyPresetTouchListener(ShenzhouFuMoneySeletedDialog dialog,Button select_money_30,EditText select_money_input)
	{
		this.dialog=dialog;
		this.select_money_30=select_money_30;
		this.select_money_input=select_money_input;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
	    	try {
				select_money_30.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("bt_info_press.png"), "bt_info_press.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
          break; 	  
        case MotionEvent.ACTION_UP:  		       
    		
			// The text is replaced outright rather than added to, so whatever the user typed is
			// gone. The field is filled before the image load, so a failed load cannot stop it.
			select_money_input.setText("30");  
			try {
				select_money_30.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
            break;   
        default:  
        	try {
				select_money_30.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
        } 
     // Returning true consumes each event, keeping the button's own click handling out of these
     // touches.
     return true;

	}

}
