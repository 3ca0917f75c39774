/*
 * Shows the given text as a toast using the holder's load dialog context; as a Runnable, it can be
 * posted to the UI thread.
 */
package com.teltavik.dialog;

import android.widget.Toast;

/**
 * 在界面线程显示提示文字
 */
class ToastRunnable implements Runnable {
    final LoadResultListener holder;
    final String text;

    ToastRunnable(LoadResultListener holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(LoadDialog.getContext(this.holder.loadDialog), this.text, 1000).show();
    }
}
