/*
 * Handles the redeem button of the exchange-code dialog. A press shows the clicked image. A
 * release reads the code typed in the dialog's input and checks it; if it is a whole number, the
 * code is passed with 6 to the dialog's callback and the dialog is dismissed. An empty or
 * unparsable code leaves the dialog open and posts ExchangeCodeToastRunnable to the UI thread
 * instead.
 */
package com.teltavik.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExchangeCodeTouchListener2 implements View.OnTouchListener {
    final ExchangeCodeDialog dialog;
    final Button button;

    ExchangeCodeTouchListener2(ExchangeCodeDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(ExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode_click.png"), "exchanageCode_click.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(ExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Turned off before the check; the branches that ask for the code again turn it back on.
                this.button.setClickable(false);// 首先不允许用户点击避免二次发送请求

                // The text is trimmed before the check, so input made only of spaces counts as
                // empty; for example "  " becomes "" and takes this branch.
                if (ExchangeCodeDialog.getInput(this.dialog).getText().toString() == null || "".equals(ExchangeCodeDialog.getInput(this.dialog).getText().toString().trim())) {
                    this.button.setClickable(true);
                    // 兑换码为空时在界面线程提示
                    ((Activity) ExchangeCodeDialog.getContext(this.dialog)).runOnUiThread(new ExchangeCodeToastRunnable(this));
                    // Returning false here skips the dismiss below, so the dialog stays open for
                    // another try.
                    return false;
                } else {
                    // Action 6 carries the code as an int; text that is no int, such as a value
                    // over 2147483647, is asked for again as an empty one is.
                    try {
                        // Leading and trailing spaces are trimmed before parsing, so " 0042 " is
                        // sent as 42 and "-5" as -5.
                        ExchangeCodeDialog.getCallback(this.dialog).OneSure(6, Integer.parseInt(ExchangeCodeDialog.getInput(this.dialog).getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        this.button.setClickable(true);
                        ((Activity) ExchangeCodeDialog.getContext(this.dialog)).runOnUiThread(new ExchangeCodeToastRunnable(this));
                        return false;
                    }
                }

                this.dialog.dismiss();
                break;
            // ACTION_MOVE and ACTION_CANCEL land here, so sliding the finger after the press
            // already restores the normal image.
            default:
                try {
                    this.button.setBackgroundDrawable(BitmapDrawable.createFromStream(ExchangeCodeDialog.getContext(this.dialog).getAssets().open("exchanageCode.png"), "exchanageCode.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }
}
