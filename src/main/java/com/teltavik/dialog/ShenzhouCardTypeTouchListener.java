package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * First of three card-type buttons: selecting it marks button 1 and its tick, and clears the other
 * two.
 */
class ShenzhouCardTypeTouchListener implements View.OnTouchListener{
	final ShenzhouFuDialog dialog;
	final Button mCardEditSimpleTextView1;
	final Button mCardEditSimpleTextView2;
	final Button mCardEditSimpleTextView3;
	final ImageView mYes1ImageView;
	final ImageView mYes2ImageView;
	final ImageView mYes3ImageView;
	final TextView mCardBank;
	ShenzhouCardTypeTouchListener(ShenzhouFuDialog dialog,Button mCardEditSimpleTextView1,Button mCardEditSimpleTextView2,Button mCardEditSimpleTextView3,
			ImageView mYes1ImageView,ImageView mYes2ImageView,ImageView mYes3ImageView,TextView mCardBank)
	{
		this.dialog=dialog;
		this.mCardEditSimpleTextView1=mCardEditSimpleTextView1;
		this.mCardEditSimpleTextView2=mCardEditSimpleTextView2;
		this.mCardEditSimpleTextView3=mCardEditSimpleTextView3;
		this.mYes1ImageView=mYes1ImageView;
		this.mYes2ImageView=mYes2ImageView;
		this.mYes3ImageView=mYes3ImageView;
		this.mCardBank=mCardBank;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {  
        // The selection visuals change already on down, so a press that is then cancelled still
        // leaves card 1 shown as selected.
        case MotionEvent.ACTION_DOWN:  
	    	try {
	    		mCardEditSimpleTextView1.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
	    		mCardEditSimpleTextView2.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
	    		mCardEditSimpleTextView3.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
	    	
	    		// Static View constants are read through the instance v; this is the same as
	    		// View.VISIBLE.
	    		mYes1ImageView.setVisibility( v.VISIBLE);
	    		mYes2ImageView.setVisibility( v.INVISIBLE);
	    		mYes3ImageView.setVisibility( v.INVISIBLE);
			     
			} catch (IOException e) {
				e.printStackTrace();
			}
          break; 	  
        case MotionEvent.ACTION_UP:  		       
    
    		mCardBank.setText("移动充值卡用户,");
			// Card type "0" goes with this first button; the card type is only stored on release.
			ShenzhouFuDialog.getCardInfo(dialog).setCardType("0");
			try {
				mCardEditSimpleTextView1.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
            break;   
        // Other actions keep button 1 on its selected image.
        default:  
        	try {
        		mCardEditSimpleTextView1.setBackgroundDrawable(Drawable.
						createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
        } 
     return true;

	}

}
