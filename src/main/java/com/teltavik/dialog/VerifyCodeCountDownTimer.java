/*
 * Runs the countdown while the user waits for a verification code: each tick writes the remaining
 * whole seconds into the label, and when time runs out the label shows a retry message and the
 * button is enabled again.
 */
package com.teltavik.dialog;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

class VerifyCodeCountDownTimer extends CountDownTimer {
	private TextView timerText;

	private Button button;
	final PersonalMessage message;

    public VerifyCodeCountDownTimer(PersonalMessage personalMessage, long millisInFuture, long countDownInterval,
								TextView timerText, Button button) {
		super(millisInFuture, countDownInterval);
		message = personalMessage;
		this.timerText = timerText;
		this.button = button;
	}

	@Override
	public void onFinish() {
		timerText.setText("请重新获取验证码！");
		button.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the remainder, so 59,999 ms left shows 59.
		timerText.setText("收到验证码后请于" + (millisUntilFinished / 1000)
				+ "秒内输入框中");

	}

}
