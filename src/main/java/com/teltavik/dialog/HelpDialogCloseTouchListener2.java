/*
 * Gives the help dialog's close button a pressed look and closes the dialog on release. Down and
 * move events load close_press.png from the app's assets. Release loads close.png, disables the
 * button and dismisses the dialog. Outside, cancel and any other action restore close.png. Only
 * IOException from opening an asset is caught and printed, so a failure leaves the old background
 * but does not stop a release from dismissing.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class HelpDialogCloseTouchListener2 implements View.OnTouchListener {
	final HelpDialog dialog;
	final Button helpClose;
	HelpDialogCloseTouchListener2(HelpDialog dialog,Button helpClose)
	{
		this.dialog=dialog;
		this.helpClose=helpClose;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
				switch ( event.getAction()) {  
	              case MotionEvent.ACTION_DOWN:  
	          	try {
	      				helpClose.setBackgroundDrawable(Drawable.
	      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
	      				
	      		} catch (IOException e) {
	      			e.printStackTrace();
	      		}
	                break; 	  
	              // Each move event reopens and decodes close_press.png, even though the down
	              // event already set it.
	              case MotionEvent.ACTION_MOVE:  
	        	  try {
	      				helpClose.setBackgroundDrawable(Drawable.
	      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
	      				
	      		} catch (IOException e) {
	      			e.printStackTrace();
	      		}
	            break;  
	              case MotionEvent.ACTION_UP:  		       
	          		try {
	      				helpClose.setBackgroundDrawable(Drawable.
	      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
	      				
	      		} catch (IOException e) {
	      			e.printStackTrace();
	      		}
	          		// Android does not pass touches to the OnTouchListener of a disabled view, so
	          		// after this no later event, including a second release, reaches this method.
	          		this.helpClose.setEnabled(false);
	          		dialog.dismiss();
	            break;   
	            
	              case MotionEvent.ACTION_OUTSIDE: 
	            	  try {
		      				helpClose.setBackgroundDrawable(Drawable.
		      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
		      				
		      		} catch (IOException e) {
		      			e.printStackTrace();
		      		}
	                break;
	              case MotionEvent.ACTION_CANCEL:  
	            	  try {
		      				helpClose.setBackgroundDrawable(Drawable.
		      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
		      				
		      		} catch (IOException e) {
		      			e.printStackTrace();
		      		}
	                break;  
	              default:  
	            	  try {
		      				helpClose.setBackgroundDrawable(Drawable.
		      						createFromStream(HelpDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
		      				
		      		} catch (IOException e) {
		      			e.printStackTrace();
		      		}
	              break; 
	            
	          } 
	           // Returning true consumes all events, so the button's own click handling is not
	           // reached from these touches.
	           return true;


	}

}
