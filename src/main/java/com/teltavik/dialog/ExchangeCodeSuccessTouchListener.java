/*
 * Switches sure between exchanageCode_click.png while pressed and exchanageCode.png otherwise,
 * opening and decoding each image from the app's assets on every event. On release the normal
 * image is restored first, then clickability is cleared, the callback is told and the dialog is
 * dismissed. Cancel and all other actions only restore the image. A failed image load is printed
 * and skipped, so a release still reaches the callback.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Confirm button of the exchange-success dialog: release reports 1 and closes.
 */
class ExchangeCodeSuccessTouchListener implements View.OnTouchListener {
	final PExchangeCodeSuccess dialog;
	final Button sure;
	ExchangeCodeSuccessTouchListener(PExchangeCodeSuccess dialog,Button sure)
	{
		this.dialog=dialog;
		this.sure=sure;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch ( event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
        	try {
        		sure.setBackgroundDrawable(BitmapDrawable.
			            createFromStream(PExchangeCodeSuccess.getContext(dialog).getAssets().open("exchanageCode_click.png"), "exchanageCode_click.png"));
			     
			} catch (Exception e1) {
				e1.printStackTrace();
			}
          
            break; 	  
        case MotionEvent.ACTION_UP:     
        	
        	
        	try {
    		
        		sure.setBackgroundDrawable(BitmapDrawable.
			            createFromStream(PExchangeCodeSuccess.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
    		     
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        	// Made unclickable before the callback.
        	sure.setClickable(false);
        	// The callback runs before dismiss, so it sees the dialog still showing.
        	PExchangeCodeSuccess.getCallback(dialog).OneSure(1);
        	dialog.dismiss();
            break;  
              
        case MotionEvent.ACTION_CANCEL:  
        	  
        	try {
        		sure.setBackgroundDrawable(BitmapDrawable.
			            createFromStream(PExchangeCodeSuccess.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
        		
			} catch (Exception e) {
				e.printStackTrace();
			}
       
            break;  
        default:  
        	try {
        		sure.setBackgroundDrawable(BitmapDrawable.
			            createFromStream(PExchangeCodeSuccess.getContext(dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
        		
			} catch (Exception e1) {
				e1.printStackTrace();
			}
        	
     
        break; 
      
    } 
       // Returning true consumes every event, so the gesture keeps arriving here and the button's
       // own click handling is not reached from these touches.
       return true;

	}

}
