package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Confirm button of the exchange-code success dialog. It reports 2 on release and dismisses.
 */
class SuccessSureTouchListener implements View.OnTouchListener {

  final Button sureButton;
  final PExchangeCodeSuccess dialog;

  SuccessSureTouchListener(PExchangeCodeSuccess dialog, Button sureButton) {
    this.dialog = dialog;
    this.sureButton = sureButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP: 
        // The button is made unclickable rather than disabled, which stops a repeat click before
        // the dialog closes.
        sureButton.setClickable(false);
        PExchangeCodeSuccess.getCallback(dialog).OneSure(2);
        dialog.dismiss();
        break; 
      default:
        break;
    }
    return false;
  }

}
