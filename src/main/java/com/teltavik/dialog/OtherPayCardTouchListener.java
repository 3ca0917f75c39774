/*
 * Handles touches on the card payment icon of the other-payment dialog, fetching the button from
 * the dialog on every event rather than holding it. A press or move shows pic_card_press.png. A
 * release disables the button, restores pic_card.png, passes 2 to the dialog's OtherPaySelect
 * listener and dismisses the dialog. A cancel or any other action only restores the normal image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * 其他支付方式中卡支付图标的触摸监听
 */
class OtherPayCardTouchListener implements View.OnTouchListener {
    /**
     * Dialog that owns the card button, the asset context and the selection listener used below.
     */
    final OtherPayLostPersonalMessage message;

    OtherPayCardTouchListener(OtherPayLostPersonalMessage message) {
        this.message = message;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 按住显示
                Log.v("xyf", "action down");
                try {
                    OtherPayLostPersonalMessage.getCardButton(this.message).setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_card_press.png"), "pic_card_press.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The button is disabled before anything else, so later touches stop reaching this
            // listener and OtherPaySelect is not called twice for it.
            case MotionEvent.ACTION_UP:
                // 按钮禁用 取消点击事件的处理
                OtherPayLostPersonalMessage.getCardButton(this.message).setEnabled(false);
                try {
                    OtherPayLostPersonalMessage.getCardButton(this.message).setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_card.png"), "pic_card.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OtherPayLostPersonalMessage.getListener(this.message).OtherPaySelect(2);
                this.message.dismiss();
                break;
            case MotionEvent.ACTION_CANCEL:
                try {
                    OtherPayLostPersonalMessage.getCardButton(this.message).setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_card.png"), "pic_card.png"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    OtherPayLostPersonalMessage.getCardButton(this.message).setBackgroundDrawable(BitmapDrawable.createFromStream(OtherPayLostPersonalMessage
                            .getContext(this.message).getAssets()
                            .open("pic_card.png"), "pic_card.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning true consumes each event, so the button's own click handling never runs and
        // selection happens only through the release branch.
        return true;
    }
}
