/*
 * Makes otherPayPhoneImageView a choice on the other-pay dialog. Down and move load
 * pic_phone_press.png from the app's assets. Release disables the view, restores pic_phone.png,
 * passes 3 to the dialog's listener and dismisses the dialog. Outside, cancel and any other action
 * also load pic_phone_press.png, so only a release brings back pic_phone.png. Image load failures
 * are printed and ignored.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

class OtherPayPhoneTouchListener2 implements View.OnTouchListener {
	final OtherPayLostPersonalMessage dialog;
	final ImageView otherPayPhoneImageView;
	OtherPayPhoneTouchListener2(OtherPayLostPersonalMessage dialog,ImageView otherPayPhoneImageView)
	{
		this.dialog=dialog;
		this.otherPayPhoneImageView=otherPayPhoneImageView;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch ( event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
    		try {     			    
    			otherPayPhoneImageView.setBackgroundDrawable(Drawable.
    					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("pic_phone_press.png"), "pic_phone_press.png"));
    			 
			} catch (IOException e) {
				e.printStackTrace();
			}
	          
            break; 	  
        case MotionEvent.ACTION_MOVE:
        	try {     			    
    			otherPayPhoneImageView.setBackgroundDrawable(Drawable.
    					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("pic_phone_press.png"), "pic_phone_press.png"));
    			 
			} catch (IOException e) {
				e.printStackTrace();
			}
            break;  
        case MotionEvent.ACTION_UP:     
        	
        	// Disabling comes before the image load and the callback, and a disabled view's
        	// OnTouchListener gets no further events, so no later touch can repeat the selection.
        	otherPayPhoneImageView.setEnabled(false);//防止重复点击	
        	
        	try {    		
    			otherPayPhoneImageView.setBackgroundDrawable(Drawable.
    					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("pic_phone.png"), "pic_phone.png"));
    			
	    		} catch (IOException e1) {
			e1.printStackTrace();
			}
        	// The listener is told 3 before dismiss, while the dialog is still showing.
        	OtherPayLostPersonalMessage.getListener(dialog).OtherPaySelect(3);
        	dialog.dismiss();
            break;  
            
        case MotionEvent.ACTION_OUTSIDE: 
        	try {
    			// This branch calls createFromStream through BitmapDrawable and catches every
    			// exception, not just IOException.
    			otherPayPhoneImageView.setBackgroundDrawable(BitmapDrawable.
    		            createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("pic_phone_press.png"), "pic_phone_press.png"));
    		     
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        	
         
            break;
        default:  
        	try {
    			otherPayPhoneImageView.setBackgroundDrawable(Drawable.
    					createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets().open("pic_phone_press.png"), "pic_phone_press.png"));
    			 
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
  
        break; 
      
    } 
       // Returning true consumes each event, so the view's own touch handling does not see them.
       return true;
	}

}
