/*
 * Lets the user pick the Unicom card type in the Shenzhou recharge dialog by restyling three tab
 * buttons and their tick images, then writing the choice into the dialog's card info. The buttons,
 * ticks and label belong to the dialog and are passed in. The stored type travels on in that card
 * info object, which RechargeSubmitTouchListener later passes to the dialog listener along with
 * the card number and password.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Tab for the Unicom card type. On touch down it highlights its own button and shows only its tick.
 * On release it sets the label and stores card type "1".
 */
class CardTypeTabTouchListener implements android.view.View.OnTouchListener {

  final Button unicomButton;
  final Button mobileButton;
  final Button telecomButton;
  final ShenzhouFuDialog dialog;
  final ImageView unicomTick;
  final ImageView mobileTick;
  final ImageView telecomTick;

  CardTypeTabTouchListener(ShenzhouFuDialog dialog, Button unicomButton, Button mobileButton,
      Button telecomButton, ImageView unicomTick, ImageView mobileTick,
      ImageView telecomTick, TextView cardTypeText) {
    this.dialog = dialog;
    this.unicomButton = unicomButton;
    this.mobileButton = mobileButton;
    this.telecomButton = telecomButton;
    this.unicomTick = unicomTick;
    this.mobileTick = mobileTick;
    this.telecomTick = telecomTick;
    this.cardTypeText = cardTypeText;
  }

  final TextView cardTypeText;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      // Touch down restyles all three buttons and leaves only the Unicom tick visible, so just one
      // of the three ticks shows, whichever tab was chosen before.
      case MotionEvent.ACTION_DOWN: 
        try {
          unicomButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info_unclick.png"));
          mobileButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info.png"));
          telecomButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
          // The tick changes are inside the try, so if an asset open above fails they are skipped
          // and the ticks keep their previous state.
          unicomTick.setVisibility(View.VISIBLE);
          mobileTick.setVisibility(View.INVISIBLE);
          telecomTick.setVisibility(View.INVISIBLE);
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      // The type is stored only on release. A touch that goes down here and ends as a cancel takes
      // the default branch, which changes the look but leaves the stored card type as it was.
      case MotionEvent.ACTION_UP: 
        cardTypeText.setText("联通充值卡用户,");
        ShenzhouFuDialog.getCardInfo(dialog).setCardType("1");
        try {
          unicomButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      default:
        try {
          unicomButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
    }
    // Returning true consumes the whole gesture, so the button runs no click of its own.
    return true;
  }

}
