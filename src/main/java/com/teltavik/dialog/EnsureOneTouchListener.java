package com.teltavik.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Close button of the first confirmation dialog: on release it reports OneSure(2) (payment
 * cancelled) and dismisses; other actions pass through untouched.
 */
class EnsureOneTouchListener implements View.OnTouchListener {

    EnsureOneTouchListener(PUnipayEnsureOneDialog dialog, Button button) {
        this.ensureOneDialog = dialog;
        this.button = button;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        /*
         * 根据动作的编码类型进行相应的处理
         */

        switch (event.getAction()) {

            // The button is disabled before notifying so a second ACTION_UP cannot deliver
            // OneSure(2) twice.
            case MotionEvent.ACTION_UP:
                this.button.setEnabled(false);
                PUnipayEnsureOneDialog.getListener(this.ensureOneDialog).OneSure(2);
                this.ensureOneDialog.dismiss();
                break;

            default:
                break;
        }

        // Returning false lets the button's normal click and press handling still run.
        return false;
    }

    final PUnipayEnsureOneDialog ensureOneDialog;
    final Button button;

}
