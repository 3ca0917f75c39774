package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * Swaps the info button between its pressed and normal asset images and, on release, opens the
 * personal-details dialog.
 */
class OtherPayButtonTouchListener implements View.OnTouchListener {
	final OtherPayLostPersonalMessage message;

    OtherPayButtonTouchListener(OtherPayLostPersonalMessage otherPayLostPersonalMessage) {
        message = otherPayLostPersonalMessage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The raw action codes are the MotionEvent constants: 0 DOWN, 2 MOVE, 1 UP, 3 CANCEL, 4
        // OUTSIDE.
        switch (event.getAction()) {
            case 0:
            case 2:
                try {
                    OtherPayLostPersonalMessage.getInfoButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getDialogContext(message).getAssets().open("bt_info_press.png"),
                            "bt_info_press.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            // The button is disabled before the dialog opens, so a second release cannot open
            // another dialog while this one is showing.
            case 1:
                OtherPayLostPersonalMessage.getInfoButton(message).setEnabled(false);
                try {
                    OtherPayLostPersonalMessage.getInfoButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getDialogContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The callback wraps this message so the new dialog can report its result back to
                // it.
                PersonalMessage pDialog = new PersonalMessage(OtherPayLostPersonalMessage.getDialogContext(message), new PersonalRegisterCallback(message));
                pDialog.show();
                break;
            // Any other action, including CANCEL, restores the normal image so the button does not
            // stay pressed.
            case 3:
            default:
                try {
                    OtherPayLostPersonalMessage.getInfoButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getDialogContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            case 4:
                try {
                    OtherPayLostPersonalMessage.getInfoButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getDialogContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
        }
        // Returning true consumes every event, so no click listener on the button is ever reached.
        return true;
    }
}
