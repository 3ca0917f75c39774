/*
 * Handles the card option of the other-payment dialog from raw touch events. Down and move log and
 * show the pressed card image, while cancel and other actions show the normal one. A release, and
 * also an outside touch, disables the button, restores the normal image, passes 2 to the
 * listener's OtherPaySelect and dismisses the dialog. The button is fetched through the dialog's
 * static getter each time rather than held in a field.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

class CardTouchListener implements View.OnTouchListener
{
	final OtherPayLostPersonalMessage dialog;
	
	CardTouchListener(OtherPayLostPersonalMessage dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch(event.getAction())
    	{
    	case MotionEvent.ACTION_OUTSIDE:
    		// Because of the fall-through, an outside touch runs this disable and image load, then
    		// runs the same steps again below before reporting 2.
    		OtherPayLostPersonalMessage.getCardButton(dialog).setEnabled(false);
    		try
    		{
    			OtherPayLostPersonalMessage.getCardButton(dialog).setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets()
    					.open("pic_card.png"),"pic_card.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		// falls through: an outside touch is handled like a release
    	case MotionEvent.ACTION_UP:
    		OtherPayLostPersonalMessage.getCardButton(dialog).setEnabled(false);
    		try
    		{
    			OtherPayLostPersonalMessage.getCardButton(dialog).setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets()
    					.open("pic_card.png"),"pic_card.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		OtherPayLostPersonalMessage.getListener(dialog).OtherPaySelect(2);
    		dialog.dismiss();
    		return true;
    	case MotionEvent.ACTION_DOWN:
    	case MotionEvent.ACTION_MOVE:
    		// Down and move both log, so a drag writes one log line per move event.
    		Log.v("xyf","action down");
    		try
    		{
    			OtherPayLostPersonalMessage.getCardButton(dialog).setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets()
    					.open("pic_card_press.png"),"pic_card_press.png"));
    			} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	case MotionEvent.ACTION_CANCEL:
    	default:
    		try
    		{
    			OtherPayLostPersonalMessage.getCardButton(dialog).setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(dialog).getAssets()
    					.open("pic_card.png"),"pic_card.png"));
    		} catch (IOException e)
    		{
    			e.printStackTrace();
    		}
    		return true;
    	}
	}
}
