/*
 * Runs after the server confirms the code was sent: it keeps the send button disabled, starts the
 * countdown timer that PhoneVerifyTouchListener stored in PersonalMessage before sending, and
 * shows a toast.
 */
package com.teltavik.dialog;

import android.widget.Toast;

class VerifyCodeSentRunnable implements Runnable {


    VerifyCodeSentRunnable(VerifyCodeRequestListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        // 验证码已下发

        // 发送按钮变灰
        PersonalMessage.getSendButton(listener.personalMessage).setEnabled(false);

        // 启动倒计时
        PersonalMessage.getCountDownTimer(listener.personalMessage).start();

        // 提示用户验证码已下发
        Toast.makeText(PersonalMessage.getContext(listener.personalMessage), "验证码已下发", 1000).show();
    }

    final VerifyCodeRequestListener listener;

}
