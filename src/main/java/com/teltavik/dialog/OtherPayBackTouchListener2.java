/*
 * Swaps the back button of OtherPayLostPersonalMessage between pressed and normal asset images
 * during a touch gesture, and on release closes that dialog. Images are decoded from the context's
 * assets with Drawable.createFromStream; a read failure is printed and the old background is kept.
 * On ACTION_UP the button is disabled, OtherPaySelect(5) is sent to the dialog's listener, and
 * then the dialog is dismissed, in that order.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class OtherPayBackTouchListener2 implements View.OnTouchListener {

    OtherPayBackTouchListener2(OtherPayLostPersonalMessage message, Button button) {
        this.message = message;
        this.backButton = button;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // DOWN and MOVE both load back_press.png, so the pressed image stays while the finger
            // remains on the button.
            case MotionEvent.ACTION_DOWN:

                // 实现按钮切换
                try {
                    backButton.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message).getAssets()
                            .open("back_press.png"), "back_press.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;


            case MotionEvent.ACTION_MOVE:
                try {
                    backButton.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message).getAssets()
                            .open("back_press.png"), "back_press.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;


            // Disabling the button before reporting means Android stops delivering its touches to
            // this listener, so OtherPaySelect(5) cannot be sent twice by a repeated release.
            case MotionEvent.ACTION_UP:


                try {
                    backButton.setBackgroundDrawable(Drawable.createFromStream(
                            OtherPayLostPersonalMessage
                                    .getContext(message)
                                    .getAssets().open("back.png"), "back.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }


                // 将返回按钮设为不可点
                backButton.setEnabled(false);

                // 将最终选择通知用户
                OtherPayLostPersonalMessage.getListener(message).OtherPaySelect(5);

                // 弹窗消失
                message.dismiss();

                break;

            case MotionEvent.ACTION_OUTSIDE:

                try {
                    backButton.setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message).getAssets()
                            .open("back.png"), "back.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

            // The default branch covers ACTION_CANCEL and any other action, and puts back the
            // normal image. Because it is the last case, no break is needed.
            default:
                try {
                    backButton.setBackgroundDrawable(Drawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(message).getAssets()
                            .open("back.png"), "back.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }

        }


        // Returning true consumes ACTION_DOWN, so the rest of the gesture is delivered here and
        // the button's own click handling is skipped.
        return true;
    }

    final OtherPayLostPersonalMessage message;
    final Button backButton;

}
