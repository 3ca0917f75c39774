/*
 * Drives the button that asks the server for an SMS verification code in PersonalMessage. Touch
 * down or move shows the pressed asset image. Release restores the normal image and checks the
 * phone field. If the field passes, release stores a new countdown timer, starts the countdown,
 * disables the send button, saves the phone number and sends a GET to MultimodeConfig.VERCODE_URL,
 * whose reply goes to VerifyCodeRequestListener. The timer is stored before the request because
 * VerifyCodeSentRunnable later fetches it with getCountDownTimer and starts it.
 */
package com.teltavik.dialog;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.teltavik.tools.MultimodeConfig;

import java.io.IOException;

class PhoneVerifyTouchListener implements View.OnTouchListener {


    PhoneVerifyTouchListener(PersonalMessage message, Button infoButton, TextView vcodeTxt) {
        personalMessage = message;
        this.infoButton = infoButton;
        this.vcodeTxt = vcodeTxt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // 设置按钮背景
                try {
                    infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(personalMessage).getAssets()
                            .open(BT_INFO_PRESSED_BG_FILE_NAME), BT_INFO_PRESSED_BG_FILE_NAME));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // 设置按钮背景
                try {
                    infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(personalMessage).getAssets()
                            .open(BT_INFO_PRESSED_BG_FILE_NAME), BT_INFO_PRESSED_BG_FILE_NAME));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;


            case MotionEvent.ACTION_UP:
                try {
                    infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(personalMessage).getAssets()
                            .open(BT_INFO_BG_FILE_NAME), BT_INFO_BG_FILE_NAME9));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The length test runs on the trimmed text, so 11 digits with spaces around them
                // pass, while 10 or 12 characters fail. On failure, break returns without touching
                // the timer, the send button or the request.
                if (PersonalMessage.getPhoneEdit(personalMessage).getText().toString().equals("")
                        || PersonalMessage.getPhoneEdit(personalMessage).getText().toString().trim().length() != 11) {

                    Toast.makeText(PersonalMessage.getContext(personalMessage), "手机号码不正确!", 1000).show();

                    break;
                }

                // 实现重发倒计时
                PersonalMessage.setCountDownTimer(personalMessage, new VerifyCodeCountDownTimer(personalMessage, 60000L, 1000L, vcodeTxt,
                        infoButton));
                PersonalMessage.startCountDown(personalMessage, infoButton);

                // The send button stays disabled while the request is in flight;
                // VerifyCodeRequestListener enables it again when the reply is null or cannot be
                // parsed.
                PersonalMessage.getSendButton(personalMessage).setEnabled(false);

                // 将手机号赋值
                PersonalMessage.setPhoneNumber(personalMessage, PersonalMessage.getPhoneEdit(personalMessage).getText().toString().trim());

                // 发送请求
                PersonalMessage.getRequester(personalMessage).requestWithHeaders(MultimodeConfig.VERCODE_URL, "GET",
                        PersonalMessage.getRequestHeaders(personalMessage), new VerifyCodeRequestListener(personalMessage));

                break;

            case MotionEvent.ACTION_OUTSIDE:
                // 设置按钮背景
                try {
                    infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(personalMessage).getAssets()
                            .open(BT_INFO_BG_FILE_NAME), BT_INFO_BG_FILE_NAME));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;


            default:
                // 设置按钮背景
                try {
                    infoButton.setBackgroundDrawable(Drawable.createFromStream(PersonalMessage.getContext(personalMessage).getAssets()
                            .open(BT_INFO_BG_FILE_NAME), BT_INFO_BG_FILE_NAME9));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

        }

        // Returning true keeps ACTION_MOVE and ACTION_UP arriving here after ACTION_DOWN and keeps
        // the view's own click handling from running.
        return true;

    }

    /**
     * The second argument to createFromStream is only a source name for the drawable; the image
     * bytes always come from the asset opened by the first argument.
     */
    private final String BT_INFO_PRESSED_BG_FILE_NAME = "bt_info_press.png";
    private final String BT_INFO_BG_FILE_NAME9 = "bt_info.9.png";
    private final String BT_INFO_BG_FILE_NAME = "bt_info.png";

    final PersonalMessage personalMessage;
    final Button infoButton;
    final TextView vcodeTxt;
}
