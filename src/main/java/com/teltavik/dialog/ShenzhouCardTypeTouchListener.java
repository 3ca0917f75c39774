/*
 * Marks mobileButton as the chosen card type among three buttons on ShenzhouFuDialog. Down sets
 * mobileButton to bt_info.png and the other two to bt_info_unclick.png, shows mobileTick and hides
 * the other ticks. Release sets cardTypeText, records card type "0" in the dialog's card info and
 * reloads bt_info.png. Any other action reloads bt_info.png too.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

class ShenzhouCardTypeTouchListener implements View.OnTouchListener{
	final ShenzhouFuDialog dialog;
	final Button mobileButton;
	final Button unicomButton;
	final Button telecomButton;
	final ImageView mobileTick;
	final ImageView unicomTick;
	final ImageView telecomTick;
	final TextView cardTypeText;
	ShenzhouCardTypeTouchListener(ShenzhouFuDialog dialog,Button mobileButton,Button unicomButton,Button telecomButton,
			ImageView mobileTick,ImageView unicomTick,ImageView telecomTick,TextView cardTypeText)
	{
		this.dialog=dialog;
		this.mobileButton=mobileButton;
		this.unicomButton=unicomButton;
		this.telecomButton=telecomButton;
		this.mobileTick=mobileTick;
		this.unicomTick=unicomTick;
		this.telecomTick=telecomTick;
		this.cardTypeText=cardTypeText;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
	    	// All three images and the tick changes share one try, so if any asset fails to open,
	    	// the steps after it, including the tick visibility, are skipped.
	    	try {
	    		mobileButton.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
	    		unicomButton.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
	    		telecomButton.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
	    	
	    		mobileTick.setVisibility(View.VISIBLE);
	    		unicomTick.setVisibility(View.INVISIBLE);
	    		telecomTick.setVisibility(View.INVISIBLE);
			     
			} catch (IOException e) {
				e.printStackTrace();
			}
          break; 	  
        case MotionEvent.ACTION_UP:  		       
    
    		// The visible selection happens on down, but the card type is recorded only here, so a
    		// touch that ends in cancel leaves the ticks on mobile while this listener stores no
    		// card type.
    		cardTypeText.setText("移动充值卡用户,");
			ShenzhouFuDialog.getCardInfo(dialog).setCardType("0");
			try {
				mobileButton.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
            break;   
        default:  
        	try {
        		mobileButton.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
        } 
     // Returning true consumes every event, so the button's own click handling is not reached.
     return true;

	}

}
