/*
 * Handles the reply to LoadDialog's password request and turns each outcome into a runnable posted
 * on the dialog's activity UI thread. A null stream posts PasswordFailedRunnable, and a reply
 * parseAdapter cannot read posts PasswordParseFailTask. Otherwise the first row of the "userpwd"
 * table decides: result 0 posts PasswordSentToastRunnable, and any other value posts ToastRunnable
 * with the row's "desc". onError posts PasswordParseFailRunnable.
 */
package com.teltavik.dialog;

import android.app.Activity;

import com.teltavik.net.AsyncMultimode;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class LoadResultListener implements AsyncMultimode.RequestListener {

    LoadResultListener(LoadDialog dialog) {
        this.loadDialog = dialog;
    }


    @Override
    public void onComplete(InputStream in) {

        // The dialog's context must be an Activity for runOnUiThread; any other Context type would
        // make this cast throw.
        if (in == null) {

            ((Activity) LoadDialog.getContext(LoadResultListener.this.loadDialog ))
                    .runOnUiThread(new PasswordFailedRunnable(LoadResultListener.this));

        } else {

            DataAdapter da = LoadDialog.parseAdapter(LoadResultListener.this.loadDialog, in);

            if (da == null) {
                ((Activity) LoadDialog.getContext(LoadResultListener.this.loadDialog)).runOnUiThread(new PasswordParseFailTask(
                        LoadResultListener.this));
            } else {

                // Anything thrown while reading the reply, for example elementAt(0) on a table
                // with no rows, is only printed, so no runnable is posted for that reply.
                try {

                    // 获取结果
                    WoRowData row = DataUtil.getTableData(da,
                            "userpwd").rows.elementAt(0);

                    int result = DataUtil.getInt(row, "result");
                    String alertContent = DataUtil.getString(row, "desc");

                    if (result == 0) {
                        ((Activity) LoadDialog.getContext(LoadResultListener.this.loadDialog)).runOnUiThread(new PasswordSentToastRunnable(
                                LoadResultListener.this));

                    } else {

                        ((Activity) LoadDialog.getContext(LoadResultListener.this.loadDialog ))
                                .runOnUiThread(new ToastRunnable(LoadResultListener.this, alertContent));

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        }
    }


    @Override
    public void onError(Exception e) {
        ((Activity) LoadDialog.getContext(LoadResultListener.this.loadDialog )).runOnUiThread(new PasswordParseFailRunnable(
                LoadResultListener.this));
    }

    final LoadDialog loadDialog;

}
