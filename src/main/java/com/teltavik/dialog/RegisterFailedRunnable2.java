package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

/**
 * UI-thread handler for a failed registration: tells the user and enables the register, login and
 * Alipay buttons again.
 */
class RegisterFailedRunnable2 implements Runnable {


    RegisterFailedRunnable2(RegisterResponseListener holder) {
        this.holder = holder;
    }


    @Override
    public void run() {

        // 通知用户注册失败
        Toast.makeText(OtherPayLostPersonalMessage.getContext(this.holder.dialog), "注册失败！", 1000).show();

        LogUtils.myLog_i("注册失败！", "xyf", "Unipay");

        // All three buttons are re-enabled together so no path stays locked after the failure.
        OtherPayLostPersonalMessage.getRegisterButton(this.holder.dialog).setEnabled(true);
        OtherPayLostPersonalMessage.getLoginButton(this.holder.dialog).setEnabled(true);
        OtherPayLostPersonalMessage.getAlipayButton(this.holder.dialog).setEnabled(true);

    }

    final RegisterResponseListener holder;

}
