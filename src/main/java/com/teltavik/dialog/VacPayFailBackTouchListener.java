/*
 * Back button of VacPayFailDialog. Down loads vac_back_click.png from the app's assets. Release
 * restores vac_back.png, clears clickability, passes 2 to the dialog's callback and dismisses the
 * dialog. Any other action restores vac_back.png. Only IOException from opening an asset is caught
 * and printed.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class VacPayFailBackTouchListener implements View.OnTouchListener {
	final VacPayFailDialog dialog;
	final Button back;
	VacPayFailBackTouchListener(VacPayFailDialog dialog,Button back)
	{
		this.dialog=dialog;
		this.back=back;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
        	try {       
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(VacPayFailDialog.getContext(dialog).getAssets().open("vac_back_click.png"), "vac_back_click.png"));        		
        		 
			} catch (IOException e) {
				e.printStackTrace();
			}
          
            break; 	  
        case MotionEvent.ACTION_UP:
        	
        	try {
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(VacPayFailDialog.getContext(dialog).getAssets().open("vac_back.png"), "vac_back.png"));
        						
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			back.setClickable(false);
			
			// The callback runs before dismiss, while the dialog is still showing.
			VacPayFailDialog.getCallback(dialog).VacFailOperation(2);
        	
        	this.dialog.dismiss();
            break;  
             
        default:  
        	try {
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(VacPayFailDialog.getContext(dialog).getAssets().open("vac_back.png"), "vac_back.png"));
        						
			} catch (IOException e) {
				e.printStackTrace();
			}
        break; 
      
    } 
       // Returning false leaves each event to the button's own touch handling as well.
       return false;

	}

}
