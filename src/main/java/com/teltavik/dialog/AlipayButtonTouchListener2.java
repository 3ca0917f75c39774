/*
 * Swaps the back button's background between pressed and normal images taken from the dialog
 * context's assets as a touch gesture goes on, and on release closes the Alipay web dialog. Each
 * image is decoded with Drawable.createFromStream; if reading fails, the error is printed and the
 * old background stays. On ACTION_UP the button is disabled, the dialog's listener gets
 * operation(2), and then the dialog is dismissed, in that order.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class AlipayButtonTouchListener2 implements View.OnTouchListener {

    AlipayButtonTouchListener2(AlipayWebViewDialog dialog, Button button) {
        this.alipayDialog = dialog;
        this.button = button;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // ACTION_DOWN and ACTION_MOVE both show back_press.png, so the pressed look holds
            // while the finger stays on the button.
            case MotionEvent.ACTION_DOWN:

                try {
                    button.setBackgroundDrawable(Drawable
                            .createFromStream(AlipayWebViewDialog.getContext(alipayDialog).getAssets().open("back_press.png"),
                                    "back_press.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

            case MotionEvent.ACTION_MOVE:

                try {
                    button.setBackgroundDrawable(Drawable
                            .createFromStream(AlipayWebViewDialog.getContext(alipayDialog).getAssets().open("back_press.png"),
                                    "back_press.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;


            // Release is the only action that reports an outcome. Once the button is disabled,
            // Android stops passing its touches to this listener, so a second release cannot
            // report operation(2) again.
            case MotionEvent.ACTION_UP:

                // 将back图片变为正常的back
                try {
                    button.setBackgroundDrawable(Drawable
                            .createFromStream(AlipayWebViewDialog.getContext(alipayDialog).getAssets().open("back.png"),
                                    "back.png"));
                } catch (Exception e) {

                    e.printStackTrace();
                }

                // 将back按钮设为不可点
                button.setEnabled(false);

                // 将需要回退的信息通知用户
                AlipayWebViewDialog.getListener(this.alipayDialog).operation(2);

                // 弹窗消失
                alipayDialog.dismiss();
                break;

            case MotionEvent.ACTION_OUTSIDE:

                try {
                    button.setBackgroundDrawable(Drawable
                            .createFromStream(AlipayWebViewDialog.getContext(alipayDialog).getAssets().open("back.png"),
                                    "back.png"));
                } catch (IOException e) {

                    e.printStackTrace();
                }
                break;

            // Any other action, such as ACTION_CANCEL, restores back.png so that an aborted press
            // does not leave the pressed image showing.
            default:

                // 将back图片变为正常的back
                try {
                    button.setBackgroundDrawable(Drawable
                            .createFromStream(AlipayWebViewDialog.getContext(alipayDialog).getAssets().open("back.png"),
                                    "back.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }


        // Returning true consumes every event, ACTION_DOWN included, so the later MOVE and UP
        // events of the gesture still arrive here; the button's own click handling never runs.
        return true;
    }

    final AlipayWebViewDialog alipayDialog;
    final Button button;

}
