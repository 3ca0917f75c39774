/*
 * Handles the close button of the load dialog. Down and move show the pressed image. Release
 * restores the normal image, disables the button, calls the dialog listener's operation with code
 * 2 and two empty strings, then dismisses. Outside and every other action, such as cancel, only
 * restore the normal image, so an aborted press leaves no pressed look behind and reports nothing.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

class LoadCloseTouchListener implements View.OnTouchListener {

  final Button closeButton;
  final LoadDialog dialog;

  LoadCloseTouchListener(LoadDialog dialog, Button closeButton) {
    this.dialog = dialog;
    this.closeButton = closeButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        try {
          closeButton.setBackgroundDrawable(Drawable.
              createFromStream(LoadDialog.getContext(dialog).getAssets().open("close_press.png"), "close_press.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP:
        try {
          closeButton.setBackgroundDrawable(Drawable.
              createFromStream(LoadDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        // A disabled button passes no more touches to this listener, so disabling it before the
        // callback reports the close at most once while the button stays disabled.
        closeButton.setEnabled(false);
        LoadDialog.getListener(dialog).operation(2, "", "");
        dialog.dismiss();
        break;
      case MotionEvent.ACTION_OUTSIDE:
        try {
          closeButton.setBackgroundDrawable(Drawable.
              createFromStream(LoadDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      default:
        try {
          closeButton.setBackgroundDrawable(Drawable.
              createFromStream(LoadDialog.getContext(dialog).getAssets().open("close.png"), "close.png"));
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
    }
    // Returning false leaves the event to the view's own handling.
    return false;
  }

}
