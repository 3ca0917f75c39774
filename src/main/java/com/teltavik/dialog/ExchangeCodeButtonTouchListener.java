package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Swaps the button's background between pressed and normal images loaded from assets, and on
 * release reports the choice and closes the dialog.
 */
class ExchangeCodeButtonTouchListener implements View.OnTouchListener {
	final ExchangeCodeDialog dialog;
	final Button mExchagePagerButton;
	ExchangeCodeButtonTouchListener(ExchangeCodeDialog dialog,Button mExchagePagerButton)
	{
		this.dialog=dialog;
		this.mExchagePagerButton=mExchagePagerButton;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
		case MotionEvent.ACTION_DOWN:  
		try {
			mExchagePagerButton.setBackgroundDrawable(BitmapDrawable.
		            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode_click.png"), "exchanageCode_click.png"));
		     
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		    
		    break; 	  
		// Clickable is turned off before the callback so a second release cannot report the choice
		// twice.
		case MotionEvent.ACTION_UP:  
		             
		    mExchagePagerButton.setClickable(false);
		   
		    try {
		    	mExchagePagerButton.setBackgroundDrawable(BitmapDrawable.
	            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
		      
			} catch (Exception e) {
				e.printStackTrace();
			}
		    	
		            
	    	ExchangeCodeDialog.getCallback(dialog).OneSure(2,0);
		    dialog.dismiss();
		    // falls through: the background is reset once more below
		default:  
		    try {
		    	mExchagePagerButton.setBackgroundDrawable(BitmapDrawable.
	            createFromStream(ExchangeCodeDialog.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
		      
			} catch (Exception e) {
				e.printStackTrace();
			}
		    break;  
		}  
		// Returning false leaves the event unconsumed, so the button's own click handling still
		// runs.
		return false;

	}

}
