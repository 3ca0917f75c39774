/*
 * Turns the reply to the verification-code request into UI work posted on the PersonalMessage
 * activity's UI thread. A null stream, or a reply parseAdapter cannot read, posts a failure toast
 * runnable and then enables the send button again. Otherwise the first row of the "getverifycode"
 * table decides: result 0 posts VerifyCodeSentRunnable, and any other value posts
 * ErrorToastRunnable with the row's "desc". onError posts VerifyCodeFailRunnable.
 */
package com.teltavik.dialog;

import android.app.Activity;

import com.teltavik.net.AsyncMultimode;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class VerifyCodeRequestListener implements AsyncMultimode.RequestListener {

    VerifyCodeRequestListener(PersonalMessage message) {
        this.personalMessage = message;
    }


    @Override
    public void onComplete(InputStream in) {


        // The two runnables are posted in this order, so the toast is queued before the button is
        // enabled. The return keeps parseAdapter from being called with a null stream.
        if (null == in) {
            ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(new DataFailedRunnable(VerifyCodeRequestListener.this));

            // The callback runs off the UI thread, so the button is enabled from the UI thread.
            ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(() -> PersonalMessage.getSendButton(personalMessage).setEnabled(true));

            return;
        }

        DataAdapter data = PersonalMessage.parseAdapter(personalMessage, in);

        if (null == data) {

            ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(new ParseFailToastRunnable(
                    VerifyCodeRequestListener.this));

            ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(() -> PersonalMessage.getSendButton(personalMessage).setEnabled(true));

            return;
        }

        // Anything thrown while reading the row, such as elementAt(0) on a table with no rows, is
        // only printed, and nothing is posted for that reply.
        try {

            WoRowData row = DataUtil.getTableData(data, "getverifycode").rows.elementAt(0);
            int result = DataUtil.getInt(row, "result");

            String desc = DataUtil.getString(row, "desc");

            if (result == 0) {// 验证码下发成功
                ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(new VerifyCodeSentRunnable(VerifyCodeRequestListener.this));

            } else {

                ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(new ErrorToastRunnable(
                        VerifyCodeRequestListener.this, desc));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onError(Exception e) {
        ((Activity) PersonalMessage.getContext(personalMessage)).runOnUiThread(new VerifyCodeFailRunnable(
                VerifyCodeRequestListener.this));
    }

    final PersonalMessage personalMessage;
}
