/*
 * Swaps the Alipay button's background between a pressed and a normal image from the app's assets
 * as a touch goes through its phases, and treats release as choosing Alipay. On release it
 * disables the button, calls the dialog listener's OtherPaySelect with 1 and dismisses the dialog,
 * so the choice is reported before the dialog closes. Each event decodes its image again from the
 * asset stream. If the open fails, the stack trace is printed and the touch goes on without a new
 * background.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class AlipayButtonTouchListener implements View.OnTouchListener {

  /**
   * Only the outside-touch case uses this field; the other cases fetch the button through
   * OtherPayLostPersonalMessage.getAlipayButton(message).
   */
  final Button alipayButton;
  final OtherPayLostPersonalMessage message;

  AlipayButtonTouchListener(OtherPayLostPersonalMessage message, Button alipayButton) {
    this.message = message;
    this.alipayButton = alipayButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:       
        Log.v("paydebug", "action down");
        try {
          OtherPayLostPersonalMessage.getAlipayButton(message).setBackgroundDrawable(
              Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(message).getAssets()
                  .open("pic_alipay_press.png"), "pic_alipay_press.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
 
      case MotionEvent.ACTION_UP:  
      try {
        OtherPayLostPersonalMessage.getAlipayButton(message).setBackgroundDrawable(
            Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(message).getAssets()
                .open("pic_alipay.png"), "pic_alipay.png"));
      } catch (IOException e1) {
        e1.printStackTrace();
      }
        // A disabled view no longer passes touches to its touch listener, so disabling the button
        // before the callback stops later touches from reporting the choice again until something
        // enables it.
        OtherPayLostPersonalMessage.getAlipayButton(message).setEnabled(false);
        OtherPayLostPersonalMessage.getListener(message).OtherPaySelect(1);
        message.dismiss();
        break;
 
      case MotionEvent.ACTION_MOVE:  
        Log.v("paydebug", "action down");
        try {
          OtherPayLostPersonalMessage.getAlipayButton(message).setBackgroundDrawable(
              Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(message).getAssets()
                  .open("pic_alipay_press.png"), "pic_alipay_press.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_OUTSIDE:
        try {
          alipayButton.setBackgroundDrawable(BitmapDrawable.createFromStream(
              OtherPayLostPersonalMessage.getContext(message).getAssets().open("pic_alipay.png"), "pic_alipay.png"));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
        break;
      default:
        try {
          OtherPayLostPersonalMessage.getAlipayButton(message).setBackgroundDrawable(
              Drawable.createFromStream(OtherPayLostPersonalMessage.getContext(message).getAssets()
                  .open("pic_alipay.png"), "pic_alipay_press.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
    }
    // Returning true consumes every event, so the button's own press and click handling does not
    // run for these touches.
    return true;
  }
}
