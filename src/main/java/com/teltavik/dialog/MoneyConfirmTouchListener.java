/*
 * Confirms the typed payment amount on release. An empty field shows a prompt and keeps the button
 * usable. Otherwise the button is disabled, the raw text goes to the listener's SelectedMoney with
 * code 3, and the dialog closes.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class MoneyConfirmTouchListener implements View.OnTouchListener {

  final Button sureButton;
  final ShenzhouFuMoneySeletedDialog dialog;
  final EditText moneyEditText;
  MoneyConfirmTouchListener(ShenzhouFuMoneySeletedDialog dialog, EditText moneyEditText, Button sureButton) {
    this.dialog = dialog;
    this.moneyEditText = moneyEditText;
    this.sureButton = sureButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        // The check tests only for an exactly empty string and does not trim, so an entry of a
        // single space counts as an amount and is passed on as " ".
        if (moneyEditText == null || "".equals(moneyEditText.getText().toString())) {
          Toast.makeText(ShenzhouFuMoneySeletedDialog.getContext(dialog), "请输入支付金额", 1000).show();
          sureButton.setEnabled(true);
        } else {
          sureButton.setEnabled(false);
          ShenzhouFuMoneySeletedDialog.getListener(dialog).SelectedMoney(3, moneyEditText.getText().toString());
          dialog.dismiss();
        }
        break;
      default:
        break;
    }
     return true;
  }

}
