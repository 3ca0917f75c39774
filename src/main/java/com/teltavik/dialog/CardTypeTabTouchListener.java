package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Tab for the Unicom card type. On touch down it highlights its own (first) button and shows only the
 * first marker image. On release it sets the label and stores card type "1".
 */
class CardTypeTabTouchListener implements android.view.View.OnTouchListener {

  final Button firstButton;
  final Button secondButton;
  final Button thirdButton;
  final ShenzhouFuDialog dialog;
  final ImageView firstImage;
  final ImageView secondImage;
  final ImageView thirdImage;

  CardTypeTabTouchListener(ShenzhouFuDialog dialog, Button firstButton, Button secondButton,
      Button thirdButton, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, TextView typetext) {
    this.dialog = dialog;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.typetext = typetext;
  }

  final TextView typetext;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: 
        try {
          // All three button images are set inside one try block. A missing asset skips the rest,
          // including the marker image visibility.
          firstButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info_unclick.png"));
          secondButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info.png"));
          thirdButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info_unclick.png"), "bt_info_unclick.png"));
          firstImage.setVisibility(View.VISIBLE);
          secondImage.setVisibility(View.INVISIBLE);
          thirdImage.setVisibility(View.INVISIBLE);
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP: 
        // RechargeSubmitTouchListener refuses to submit while this label is empty, so this text is
        // what lets a submit go ahead.
        typetext.setText("联通充值卡用户,");
        // The card type is stored as the string "1" in the shared card info that gets submitted
        // later.
        ShenzhouFuDialog.getCardInfo(dialog).setCardType("1");
        try {
          firstButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      default:
        try {
          firstButton.setBackgroundDrawable(Drawable.
              createFromStream(ShenzhouFuDialog.getContext(dialog).getAssets().open("bt_info.png"), "bt_info.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
    }
    return true;
  }

}
