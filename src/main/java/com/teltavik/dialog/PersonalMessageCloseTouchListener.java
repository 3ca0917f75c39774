package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

/**
 * Shows the pressed close image while held, then reports code 2 with empty strings and dismisses
 * the dialog on release.
 */
class PersonalMessageCloseTouchListener implements View.OnTouchListener {
	final Button closeButton;
	final PersonalMessage message;

    PersonalMessageCloseTouchListener(PersonalMessage personalMessage, Button button) {
        message = personalMessage;
        closeButton = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Codes 0 and 2 are DOWN and MOVE, 1 is UP and 3 is CANCEL.
        switch (event.getAction()) {
            case 0:
            case 2:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getDialogContext(message).getAssets().open("close_press.png"), "close_press.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getDialogContext(message).getAssets().open("close.png"), "close.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The callback runs before dismiss(), so it still sees the dialog as showing.
                PersonalMessage.getCallback(message).operation( 2,"","","");
                message.dismiss();
                break;
            case 3:
            default:
                try {
                    closeButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getDialogContext(message).getAssets().open("close.png"), "close.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
        }
        // The event is always consumed, so the close action happens only here.
        return true;
    }
}
