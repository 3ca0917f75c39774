/*
 * Swaps the close button of OtherPayLostPersonalMessage between close_press.png and close.png from
 * the context's assets as a touch gesture goes on, and on release closes that dialog. On ACTION_UP
 * the normal image is restored, the button is disabled, OtherPaySelect(4) goes to the dialog's
 * listener, and the dialog is dismissed, in that order. Most branches catch only the IOException
 * that opening the asset can throw.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class OtherPayCloseTouchListener2 implements View.OnTouchListener {

    OtherPayCloseTouchListener2(OtherPayLostPersonalMessage message, Button button) {
        this.message = message;
        this.button = button;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // DOWN and MOVE both show close_press.png, so the button looks pressed for as long as
            // the finger stays on it.
            case MotionEvent.ACTION_DOWN:

                // 实现按钮切换
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message)
                            .getAssets().open("close_press.png"), "close_press.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message)
                            .getAssets().open("close_press.png"), "close_press.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


            // After the button is disabled, Android no longer passes its touches to this listener,
            // so a later release cannot report OtherPaySelect(4) a second time.
            case MotionEvent.ACTION_UP:

                // 将关闭图片变为正常的关闭
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage.getContext(message).getAssets().open("close.png"),
                            "close.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // 将关闭按钮设为不可点
                button.setEnabled(false);

                // 将最终选择通知用户
                OtherPayLostPersonalMessage.getListener(message).OtherPaySelect(4);

                // 弹窗消失
                message.dismiss();

                break;

            // This branch catches any Exception, not just IOException, and otherwise does the same
            // reset to close.png as the default branch.
            case MotionEvent.ACTION_OUTSIDE:
                try {
                    button.setBackgroundDrawable(BitmapDrawable
                            .createFromStream(OtherPayLostPersonalMessage.getContext(message)
                            .getAssets()
                            .open("close.png"), "close.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // ACTION_CANCEL and other actions fall here and restore close.png, so a gesture that
            // is taken away does not leave the pressed image.
            default:
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message)
                            .getAssets().open("close.png"), "close.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }


        // Consuming every event keeps the gesture's later events coming to this listener and stops
        // the view's own click handling.
        return true;
    }

    final OtherPayLostPersonalMessage message;
    final Button button;

}
