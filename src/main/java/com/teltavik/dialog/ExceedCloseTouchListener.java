/*
 * Drives the close button of the exceed dialog. It shows the pressed image while the finger is
 * down or moving and the normal image otherwise. On release it reports result 4 to the dialog's
 * listener and dismisses the dialog. The button is disabled before that callback, so later touches
 * no longer reach this listener.
 */
package com.teltavik.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ExceedCloseTouchListener implements View.OnTouchListener {

  final Button button;
  final ExceedDialog dialog;

  ExceedCloseTouchListener(ExceedDialog dialog, Button button) {
    this.dialog = dialog;
    this.button = button;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        try {
          button.setBackgroundDrawable(
              BitmapDrawable.createFromStream(ExceedDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP:
        try {
          button.setBackgroundDrawable(
              BitmapDrawable.createFromStream(ExceedDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception e) {
          e.printStackTrace();
        }
        button.setEnabled(false);
        ExceedDialog.getListener(dialog).result(4);
        dialog.dismiss();
        break;
      case MotionEvent.ACTION_OUTSIDE:
        try {
          button.setBackgroundDrawable(
              BitmapDrawable.createFromStream(ExceedDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      default:
        try {
          button.setBackgroundDrawable(
              BitmapDrawable.createFromStream(ExceedDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
    }
    // Returning false passes each event on to the button's own touch handling. A clickable button
    // claims the gesture there, and that keeps the later MOVE and UP events coming to this
    // listener.
    return false;
  }
}
