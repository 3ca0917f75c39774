/*
 * Runnable that shows a toast and writes an info log line, both saying that data parsing failed.
 * The toast uses the context of the PersonalMessage held by the host listener, so that field must
 * be set before run.
 */
package com.teltavik.dialog;

import android.widget.Toast;

import com.teltavik.log.LogUtils;

		class ParseFailToastRunnable implements Runnable{
			final VerifyCodeRequestListener host;
			ParseFailToastRunnable(VerifyCodeRequestListener listener){
				host = listener;
			}

			@Override
			public void run() {
				Toast.makeText(PersonalMessage.getContext(host.personalMessage), "解析数据失败!", 1000).show();
				LogUtils.myLog_i("解析数据失败!", "dev", "Unipay");
			}
			
		}
