/*
 * Fills the amount field of ShenzhouFuMoneySeletedDialog from touches on its button and swaps the
 * button's background image. ACTION_DOWN writes "30" and shows bt_info_press.png, ACTION_UP writes
 * "100" and shows bt_info.png, and every other action only restores bt_info.png without changing
 * the amount. Asset read failures are printed and the old background is kept.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;

class ShenzhouMoneyTouchListener implements View.OnTouchListener {


    ShenzhouMoneyTouchListener(ShenzhouFuMoneySeletedDialog dialog, EditText amountText, Button button) {
        this.shenzhouDialog = dialog;
        this.amountField = amountText;
        this.button = button;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                amountField.setText("30");

                // 实现按钮切换
                try {
                    button
                            .setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(shenzhouDialog)
                                    .getAssets().open("bt_info_press.png"), "bt_info.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            // Traced through one tap: DOWN sets "30", then UP overwrites it with "100", so a
            // finished tap leaves "100". A gesture that ends in ACTION_CANCEL goes to the default
            // branch instead and leaves "30".
            case MotionEvent.ACTION_UP:
                amountField.setText("100");

                // 实现按钮切换
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(shenzhouDialog)
                            .getAssets().open("bt_info.png"), "bt_info.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            // ACTION_MOVE also lands here, so the pressed image switches back to normal as soon as
            // the finger moves, while the amount stays "30".
            default:
                try {
                    button.setBackgroundDrawable(Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(shenzhouDialog)
                            .getAssets().open("bt_info.png"), "bt_info.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }


        // Returning true consumes ACTION_DOWN, which is what lets the ACTION_UP of the same
        // gesture reach this listener.
        return true;
    }

    final ShenzhouFuMoneySeletedDialog shenzhouDialog;
    final EditText amountField;
    final Button button;

}
