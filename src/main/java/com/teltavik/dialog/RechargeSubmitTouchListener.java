/*
 * Submits the recharge card on release. It checks that the card type label is set and that the
 * card number and password are not blank after trimming. It then copies the trimmed values and the
 * dialog's pay amount into the dialog's card info, passes that object to the listener's operation
 * with code 3, and dismisses. Other actions are consumed without effect.
 */
package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class RechargeSubmitTouchListener implements View.OnTouchListener {

  final Button submitButton;
  final ShenzhouFuDialog dialog;
  final TextView typetext;
  final EditText cardText;
  final EditText cardPass;

  RechargeSubmitTouchListener(ShenzhouFuDialog dialog, Button submitButton, TextView typetext, EditText cardText, EditText cardPass) {
    this.dialog = dialog;
    this.submitButton = submitButton;
    this.typetext = typetext;
    this.cardText = cardText;
    this.cardPass = cardPass;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {      
      case MotionEvent.ACTION_UP: 
        // The button is disabled first and re-enabled only when one of the two checks fails, so a
        // valid submit leaves it disabled while the dialog closes.
        this.submitButton.setEnabled(false);
        if (this.typetext == null || "".equals(this.typetext.getText().toString())) {
          Toast.makeText(ShenzhouFuDialog.getContext(dialog), "请选择充值卡类型", 1000).show();
          this.submitButton.setEnabled(true);
          // Unlike the true returned at the end, returning false on a failed check leaves the
          // release to the button's own handling.
          return false;
        }
        if ("".equals(this.cardText.getText().toString().trim()) || "".equals(this.cardPass.getText().toString().trim())) {
          Toast.makeText(ShenzhouFuDialog.getContext(dialog), "充值卡号或密码不能为空", 1000).show();
          this.submitButton.setEnabled(true);
          return false;
        }
        ShenzhouFuDialog.getCardInfo(dialog).setCardNo(this.cardText.getText().toString().trim());
        ShenzhouFuDialog.getCardInfo(dialog).setCardPassWord(this.cardPass.getText().toString().trim());
        ShenzhouFuDialog.getCardInfo(dialog).setPayMoney(ShenzhouFuDialog.getPayMoney(dialog));
        ShenzhouFuDialog.getListener(dialog).operation(3, ShenzhouFuDialog.getCardInfo(dialog));
        dialog.dismiss();
        break;
      default:
        break;
 
    }
    return true;
  }

}
