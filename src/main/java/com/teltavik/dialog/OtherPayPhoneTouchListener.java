/*
 * Handles touches on the phone payment icon of the other-payment dialog. Only the initial press
 * shows pic_phone_press.png. Every other action restores pic_phone.png, and a release also
 * disables the icon, passes 3 to the dialog's OtherPaySelect listener and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

class OtherPayPhoneTouchListener implements View.OnTouchListener {
    final OtherPayLostPersonalMessage message;
    /**
     * Icon given by the caller; the card listener instead fetches its button from the dialog on
     * each event.
     */
    final ImageView phoneIcon;

    OtherPayPhoneTouchListener(OtherPayLostPersonalMessage message, ImageView phoneIcon) {
        this.message = message;
        this.phoneIcon = phoneIcon;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按住显示
                try {
                    this.phoneIcon.setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_phone_press.png"), "pic_phone_press.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Disabling first means later touches on the icon no longer reach this listener, so
            // the selection is reported once.
            case MotionEvent.ACTION_UP:
                // 按钮禁用 取消点击事件的处理
                this.phoneIcon.setEnabled(false);
                try {
                    this.phoneIcon.setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_phone.png"), "pic_phone.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OtherPayLostPersonalMessage.getListener(this.message).OtherPaySelect(3);
                this.message.dismiss();
                break;
            case MotionEvent.ACTION_CANCEL:
                try {
                    this.phoneIcon.setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_phone.png"), "pic_phone.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // ACTION_MOVE has no case of its own, so moving the finger after the press falls here
            // and shows the normal image while the finger is still down.
            default:
                try {
                    this.phoneIcon.setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_phone.png"), "pic_phone.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning true for the press keeps the gesture's later events, including the release,
        // coming to this view.
        return true;
    }
}
