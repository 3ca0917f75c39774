/*
 * Drives cancelButton on the exchange-code dialog through its touch states. Pressing swaps in
 * exchanageCode_click.png from the app's assets. Releasing restores exchanageCode.png, clears
 * clickability, reports 2 and 0 through the dialog's callback and dismisses the dialog. Every
 * other action restores exchanageCode.png. A failed asset load is printed, and the button keeps
 * whatever background it had.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExchangeCodeButtonTouchListener implements View.OnTouchListener {
	final ExchangeCodeDialog dialog;
	final Button cancelButton;
	ExchangeCodeButtonTouchListener(ExchangeCodeDialog dialog,Button cancelButton)
	{
		this.dialog=dialog;
		this.cancelButton=cancelButton;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
		case MotionEvent.ACTION_DOWN:  
		try {
			cancelButton.setBackgroundDrawable(BitmapDrawable.
		            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode_click.png"), "exchanageCode_click.png"));
		     
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		    
		    break; 	  
		// Clickable is turned off before the callback.
		case MotionEvent.ACTION_UP:  
		             
		    cancelButton.setClickable(false);
		   
		    try {
		    	cancelButton.setBackgroundDrawable(BitmapDrawable.
	            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
		      
			} catch (Exception e) {
				e.printStackTrace();
			}
		    	
		            
	    	ExchangeCodeDialog.getCallback(dialog).OneSure(2,0);
		    dialog.dismiss();
		    // falls through: the background is reset once more below
		default:  
		    try {
		    	cancelButton.setBackgroundDrawable(BitmapDrawable.
	            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
		      
			} catch (Exception e) {
				e.printStackTrace();
			}
		    break;  
		}  
		// Returning false does not consume the event, so the button's own touch handling still
		// receives it after this listener.
		return false;

	}

}
