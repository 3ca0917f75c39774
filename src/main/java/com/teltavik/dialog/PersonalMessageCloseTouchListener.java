/*
 * Drives the close button of PersonalMessage. Down and move show the pressed image. Release
 * restores the normal image, reports operation code 2 with three empty strings to the dialog's
 * listener and dismisses the dialog. Cancel and any other action only restore the normal image.
 * Images load from assets through the dialog's context; an IOException is printed and the
 * background stays as it was.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class PersonalMessageCloseTouchListener implements View.OnTouchListener {
	final Button closeButton;
	final PersonalMessage message;

    PersonalMessageCloseTouchListener(PersonalMessage personalMessage, Button button) {
        message = personalMessage;
        closeButton = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(message).getAssets().open("close_press.png"), "close_press.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(message).getAssets().open("close.png"), "close.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The three text arguments are empty strings, not null, when the dialog is closed
                // this way.
                PersonalMessage.getListener(message).operation( 2,"","","");
                message.dismiss();
                break;
            case MotionEvent.ACTION_CANCEL:
            default:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(message).getAssets().open("close.png"), "close.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
        }
        // Returning true consumes the event, so the button's own click handling does not run.
        return true;
    }
}
