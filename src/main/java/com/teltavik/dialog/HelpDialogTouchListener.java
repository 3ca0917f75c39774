/*
 * Drives the back button of the help dialog through its touch states. A press or a move shows
 * back_press.png; a release, a cancel or any other action shows back.png. Only a release goes
 * further, disabling the button and dismissing the dialog. Each event reopens and decodes its
 * image from the dialog context's assets, and a failed load is only logged.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

/**
 * 帮助对话框的返回按钮触摸监听
 * Back button of the help dialog; release only closes the dialog and sends no callback.
 */
class HelpDialogTouchListener implements View.OnTouchListener {
    final HelpDialog dialog;
    final Button button;

    HelpDialogTouchListener(HelpDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    this.button.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(this.dialog).getAssets()
                            .open("back_press.png"), "back_press.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    this.button.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(this.dialog).getAssets()
                            .open("back_press.png"), "back_press.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    this.button.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(this.dialog).getAssets()
                            .open("back.png"), "back.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Disabling before dismissing means later touches no longer reach this listener
                // while the button stays disabled, so one release closes the dialog once.
                this.button.setEnabled(false);
                this.dialog.dismiss();
                break;
            // A cancelled gesture, such as one taken over by a parent view, only restores the
            // normal image and leaves the dialog open.
            case MotionEvent.ACTION_CANCEL:
                try {
                    this.button.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(this.dialog).getAssets()
                            .open("back.png"), "back.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    this.button.setBackgroundDrawable(Drawable.createFromStream(HelpDialog.getContext(this.dialog).getAssets()
                            .open("back.png"), "back.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning true consumes every event, so the Button's own touch handling and any click
        // listener on it do not run.
        return true;
    }
}
