/*
 * On click, disables the confirm button, reports 1 to the dialog listener's VacResult and
 * dismisses. A disabled view fires no click listener, so disabling it first stops a second click
 * from reporting again.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.Button;

class VacSureClickListener implements View.OnClickListener {

  final Button sureButton;
  final VacEnSureDialog dialog;

  VacSureClickListener(VacEnSureDialog dialog, Button sureButton) {
    this.dialog = dialog;
    this.sureButton = sureButton;
  }

  @Override
  public void onClick(View v) {
    sureButton.setEnabled(false);
    VacEnSureDialog.getListener(dialog).VacResult(1);
    dialog.dismiss();
  }

}
