/*
 * Handles the close button of the UniPay confirmation dialog. Down and move show the pressed close
 * image; release, outside and every other action restore the normal one. Only release does more
 * than change the image: it disables the button, reports 2 to the dialog callback's
 * UniPayEnSureResult and dismisses, so a cancelled press reports nothing.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class UniPayCloseTouchListener implements View.OnTouchListener {

  final Button closeButton;
  final UniPayEnSureDialog dialog;

  UniPayCloseTouchListener(UniPayEnSureDialog dialog, Button closeButton) {
    this.dialog = dialog;
    this.closeButton = closeButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        try {
          closeButton.setBackgroundDrawable(
              BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP:
        try {
          closeButton.setBackgroundDrawable(
              BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Disabling before the callback stops later touches from reaching this listener, so the
        // result is not sent a second time.
        closeButton.setEnabled(false);
        UniPayEnSureDialog.getCallback(dialog).UniPayEnSureResult(2);
        dialog.dismiss();
        break;
      case MotionEvent.ACTION_OUTSIDE:
        try {
          closeButton.setBackgroundDrawable(
              BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      default:
        try {
          closeButton.setBackgroundDrawable(
              BitmapDrawable.createFromStream(UniPayEnSureDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
    }
    // Returning false leaves the gesture to the button's own handling, which claims it for a
    // clickable button and keeps the later events coming here.
    return false;
  }

}
