/*
 * Fetches the register button from the OtherPayLostPersonalMessage dialog on every event instead
 * of keeping a reference, and loads its images from assets through that dialog's context. Down and
 * move share one branch that shows the pressed image. Release disables the button, resets its
 * image and opens PersonalMessage with a PersonalRegisterCallback built on the same dialog. This
 * listener does not dismiss the dialog itself. Cancel, outside and unknown actions restore the
 * normal image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * Swaps the register button between its pressed and normal asset images and, on release, opens the
 * registration dialog (PersonalMessage).
 */
class OtherPayButtonTouchListener implements View.OnTouchListener {
	/**
	 * Supplies both the register button and the context used in every branch.
	 */
	final OtherPayLostPersonalMessage message;

    OtherPayButtonTouchListener(OtherPayLostPersonalMessage otherPayLostPersonalMessage) {
        message = otherPayLostPersonalMessage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                try {
                    OtherPayLostPersonalMessage.getRegisterButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getContext(message).getAssets().open("bt_info_press.png"),
                            "bt_info_press.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Disabled before the new dialog opens, so a repeated release cannot open a second
                // registration dialog; RegisterFailTask re-enables it after a failed registration.
                OtherPayLostPersonalMessage.getRegisterButton(message).setEnabled(false);
                try {
                    OtherPayLostPersonalMessage.getRegisterButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                new PersonalMessage(OtherPayLostPersonalMessage.getContext(message), new PersonalRegisterCallback(message)).show();
                break;
            // Cancel falls through into default. Although outside is listed after default, the
            // switch still matches it by its own label.
            case MotionEvent.ACTION_CANCEL:
            default:
                try {
                    OtherPayLostPersonalMessage.getRegisterButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
                try {
                    OtherPayLostPersonalMessage.getRegisterButton(message).setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getContext(message).getAssets().open("bt_info.png"),
                            "bt_info.png"));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
        }
        // Returning true consumes the event, so no click listener on the register button runs.
        return true;
    }
}
