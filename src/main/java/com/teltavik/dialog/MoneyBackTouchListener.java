/*
 * Handles the back button of the amount-selection dialog. It shows the pressed back image on down
 * and move, and the normal image on release, outside and every other action. On release it
 * disables the button, calls the dialog listener's SelectedMoney with code 2 and an empty amount,
 * and dismisses, so going back carries no amount. MoneyConfirmTouchListener uses the same callback
 * with code 3 and the typed amount.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class MoneyBackTouchListener implements View.OnTouchListener {

  final Button backButton;
  final ShenzhouFuMoneySeletedDialog dialog;

  MoneyBackTouchListener(ShenzhouFuMoneySeletedDialog dialog, Button backButton) {
    this.dialog = dialog;
    this.backButton = backButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        try {
          backButton.setBackgroundDrawable(
              Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets()
                  .open("back_press.png"), "back_press.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP:
        try {
          backButton.setBackgroundDrawable(
              Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets()
                  .open("back.png"), "back.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        // Disabled before the callback, so later touches no longer reach this listener and the
        // back result is not sent twice.
        backButton.setEnabled(false);
        ShenzhouFuMoneySeletedDialog.getListener(dialog).SelectedMoney(2, "");
        dialog.dismiss();
        break;
      case MotionEvent.ACTION_OUTSIDE:
        try {
          backButton.setBackgroundDrawable(
              Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets()
                  .open("back.png"), "back.png"));
        } catch (IOException ex) {
          ex.printStackTrace();
        }
        break;
      default:
        try {
          backButton.setBackgroundDrawable(
              Drawable.createFromStream(ShenzhouFuMoneySeletedDialog.getContext(dialog).getAssets()
                  .open("back.png"), "back.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
    }
    // Returning true consumes every event, so the button's own press and click handling does not
    // run for these touches.
    return true;
  }

}
