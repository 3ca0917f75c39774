/*
 * Rather than holding a button, it reads the login button from the dialog through getLoginButton
 * on every event and ignores the touched view. Down and move load bt_info_press.png from the app's
 * assets. Release disables the button, restores bt_info.png and shows a LoadDialog. Cancel and
 * other actions restore bt_info.png. Image failures are printed and skipped.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * Login button: release disables it and opens a login dialog tied to this dialog.
 */
class OtherPaySubmitTouchListener implements View.OnTouchListener {
	final OtherPayLostPersonalMessage dialog;
	OtherPaySubmitTouchListener(OtherPayLostPersonalMessage dialog)
	{
		this.dialog=dialog;

	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
        case MotionEvent.ACTION_MOVE:  
    	try {     			    
    		OtherPayLostPersonalMessage.getLoginButton(dialog).setBackgroundDrawable(Drawable.
    					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("bt_info_press.png"), "bt_info_press.png"));
			
    		} catch (IOException e) {
			e.printStackTrace();
		}
  
          
            break; 	  
        case MotionEvent.ACTION_UP:     
        	
        		
        	try {
        		// The button is disabled inside the try, before the asset is opened, so a failed
        		// load still leaves it disabled.
        		OtherPayLostPersonalMessage.getLoginButton(dialog).setEnabled(false);
        		OtherPayLostPersonalMessage.getLoginButton(dialog).setBackgroundDrawable(Drawable.
					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		// The LoadDialog opens whether or not the image loaded, and this dialog is not dismissed,
		// so it stays beneath; the new LoginDialogListener is handed this dialog.
		new LoadDialog(OtherPayLostPersonalMessage.getContext(dialog),new LoginDialogListener(dialog)).show();	
		
		
            break;  
              
        case MotionEvent.ACTION_CANCEL:  
        	  
        	try {
        		   OtherPayLostPersonalMessage.getLoginButton(dialog).setBackgroundDrawable(Drawable.
        				   createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
       
            break;  
        default:  
        	try {
				   OtherPayLostPersonalMessage.getLoginButton(dialog).setBackgroundDrawable(Drawable.
						   createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
     
        break; 
      
    } 
       // Returning true consumes each event, keeping the button's own click handling out of these
       // touches.
       return true;

	}

}
