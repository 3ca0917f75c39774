/*
 * Handles the cancel button of the portrait exchange-code dialog. It switches the background
 * between a clicked and a normal asset image, and on release it calls the dialog callback's
 * OneSure with (2, 0) and then dismisses. Release also makes the button unclickable. Every other
 * action, including cancel, only restores the normal image.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Cancel button of the portrait exchange-code dialog. It shows the clicked image on down, and on
 * release reports (2, 0) and dismisses.
 */
class ExchangeCodeTouchListener3 implements View.OnTouchListener {

  final Button cancelButton;
  final PExchangeCodeDialog dialog;

  ExchangeCodeTouchListener3(PExchangeCodeDialog dialog, Button cancelButton) {
    this.dialog = dialog;
    this.cancelButton = cancelButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: 
        try {
          cancelButton.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(dialog).getAssets()
              .open("exchanageCode_click.png"), "exchanageCode_click.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP: 
        cancelButton.setClickable(false);
        try {
          cancelButton.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(dialog).getAssets()
              .open("exchanageCode.png"), "exchanageCode.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        // The callback runs before dismiss, so the dialog is still showing while the caller
        // handles the cancel.
        PExchangeCodeDialog.getCallback(dialog).OneSure(2, 0);
        dialog.dismiss();
        // falls through and sets the normal background again
      case MotionEvent.ACTION_CANCEL:
      default:
        try {
          cancelButton.setBackgroundDrawable(BitmapDrawable.createFromStream(PExchangeCodeDialog.getContext(dialog).getAssets()
              .open("exchanageCode.png"), "exchanageCode.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;  
    }
    // Returning false keeps the button's own touch handling in play, and that handling keeps the
    // later events of the gesture coming here.
    return false;
  }
}
