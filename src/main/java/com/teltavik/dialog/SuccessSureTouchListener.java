/*
 * Release makes the button unclickable before the callback runs, and every other action is
 * ignored.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Close button of the exchange-code success dialog. It reports 2 on release and dismisses.
 */
class SuccessSureTouchListener implements View.OnTouchListener {

  final Button closeButton;
  final PExchangeCodeSuccess dialog;

  SuccessSureTouchListener(PExchangeCodeSuccess dialog, Button closeButton) {
    this.dialog = dialog;
    this.closeButton = closeButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP: 
        closeButton.setClickable(false);
        PExchangeCodeSuccess.getCallback(dialog).OneSure(2);
        dialog.dismiss();
        break; 
      default:
        break;
    }
    // Returning false leaves each event to the button's own handling, which claims the gesture for
    // a clickable button, so ACTION_UP still reaches this listener.
    return false;
  }

}
