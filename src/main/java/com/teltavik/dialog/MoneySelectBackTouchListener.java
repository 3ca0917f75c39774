/*
 * Back button of the money-selection dialog. Down and move show back_press.png from the app's
 * assets. Release restores back.png, disables the button, reports 2 with an empty amount to the
 * dialog's listener and dismisses the dialog. Outside, cancel and any other action restore
 * back.png. Failed image loads are printed, and a failed load on release still lets the report and
 * dismiss happen.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class MoneySelectBackTouchListener implements View.OnTouchListener {
	final ShenzhouFuMoneySeletedDialog dialog;
	final Button  back;
	MoneySelectBackTouchListener(ShenzhouFuMoneySeletedDialog dialog,Button back)
	{
		this.dialog=dialog;
		this.back=back;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
        // Down and move share one branch, so every move reloads back_press.png, including moves
        // that leave the button's bounds.
        case MotionEvent.ACTION_MOVE:  
        	try {       
        		back.setBackgroundDrawable(Drawable.
		            createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("back_press.png"), "back_press.png"));
        		     
        		 
			} catch (Exception e) {
				e.printStackTrace();
			}
          
            break; 	  
            
        case MotionEvent.ACTION_UP:  
        	 
        	
        	try {
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("back.png"), "back.png"));
        		
				
			} catch (Exception e) {
				e.printStackTrace();
			}
        	
        	// A disabled view does not pass touches to its OnTouchListener, so this stops a second
        	// release from reporting again.
        	back.setEnabled(false);
        	
        	// The listener hears 2 and an empty string before the dialog is dismissed.
        	ShenzhouFuMoneySeletedDialog.getListener(dialog).SelectedMoney(2, "");
    				
        	dialog.dismiss();	
        	
            break;  
            
        case MotionEvent.ACTION_OUTSIDE: 
        	try {
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("back.png"), "back.png"));
        		       		
        		     
        		} catch (IOException e) {
        			e.printStackTrace();
        		}
        	
            break;
        	
        case MotionEvent.ACTION_CANCEL: 
            try {
				back.setBackgroundDrawable(Drawable.
				            createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("back.png"), "back.png"));
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}
       
            break;  
        default:  
        	try {
        		back.setBackgroundDrawable(Drawable.
			            createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets().open("back.png"), "back.png"));
        		
        		     
        		     
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
     
        break; 
      
    } 
       return true;

	}

}
