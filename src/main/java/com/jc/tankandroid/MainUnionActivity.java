/*
 * Extends the Unity player activity, locks the screen to landscape when it is created, and offers
 * public methods to start a UniPay payment and to send one SMS. UniPayFee turns the fee string
 * into fen, then on the UI thread sets the callback URL, picks the pay codes that match the fee
 * and calls UniPay.pay with the fixed company, game and service-phone fields, the shared code bean
 * and the order id. The result goes to an UnipayResult whose PayResult does nothing.
 */
package com.jc.tankandroid;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.SmsManager;

import com.teltavik.beans.CPCodeBean;
import com.teltavik.beans.PayValueBean;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.unipay_sdk.UniPay;
import com.unity3d.player.UnityPlayerActivity;

public class MainUnionActivity extends UnityPlayerActivity {
	
	/**
	 * Stays null until onCreate stores the activity in it.
	 */
	Context mContext = null;
	String CompanyName = "示例公司";
	String GameName = "暴爽！坦克世界";
	String ServerTel = "00000000000";
	/**
	 * One bean, built once per activity, is passed to every pay call.
	 */
	final CPCodeBean codeBean =
		new CPCodeBean("YOUR_CP_CODE", "YOUR_APP_ID", "YOUR_CP_ID");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Does nothing with its argument.
	 */
	public void info(String s) {

	}
	
	/**
	 * sid     order id passed to the SDK
	 * buyname name of the item being bought
	 * fee     price in yuan; selects the pay point codes
	 */
	public void UniPayFee(String sid, String buyname, String fee) {
		// A fee of "6" gives 600. A non-numeric fee makes Integer.parseInt throw here, before
		// anything is posted to the UI thread. Fees above 21474836 overflow int.
		final int ifee = Integer.parseInt(fee) * 100 ;
		// Everything below runs later on the UI thread, so when this is called from another thread
		// the method returns before the payment starts.
		runOnUiThread(new Runnable() {
			public void run() {    
				MultimodeConfig.setCallbackUrl("http://203.0.113.10:8080/unigame/UniSync");
				UniPay.getInstance().setPaySelected(true, true);
				PayValueBean valueBean = null;
				// The match is on the exact string, not the parsed number, so "05" parses to 500
				// fen but matches no branch.
				if(fee.equals("1")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_1", "YOUR_PAY_CODE_1");
				}else if(fee.equals("2")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_2", "YOUR_PAY_CODE_2");
				}else if(fee.equals("3")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_3", "YOUR_PAY_CODE_3");
				}else if(fee.equals("4")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_4", "YOUR_PAY_CODE_4");
				}else if(fee.equals("5")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_5", "YOUR_PAY_CODE_5");
				}else if(fee.equals("6")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_6", "YOUR_PAY_CODE_6");
				}else if(fee.equals("10")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_10", "YOUR_PAY_CODE_10");
				}else if(fee.equals("20")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_20", "YOUR_PAY_CODE_20");
				}else if(fee.equals("30")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_30", "YOUR_PAY_CODE_30");
				}else if(fee.equals("50")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_50", "YOUR_PAY_CODE_50");
				}else if(fee.equals("80")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_80", "YOUR_PAY_CODE_80");
				}else if(fee.equals("100")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_100", "YOUR_PAY_CODE_100");
				}else if(fee.equals("200")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_200", "YOUR_PAY_CODE_200");
				}else if(fee.equals("300")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_300", "YOUR_PAY_CODE_300");
				}else if(fee.equals("400")){
					valueBean = new PayValueBean("YOUR_VAC_CODE_400", "YOUR_PAY_CODE_400");
				}
				// A fee with no branch, such as "7", leaves the bean null, so no payment starts
				// and no callback runs.
				if(null != valueBean) 
			    {
			       		UniPay.getInstance().pay(MainUnionActivity.this,
			       				CompanyName,
			   					GameName,
			   					ServerTel,
			   					buyname,
			   					ifee, // amount in fen (yuan * 100)
			   					valueBean,
			   					codeBean,
			   					sid,
			   					new UnipayResult());
			    }
			}  
		}); 
	}
	
	/**
	 * number destination phone number
	 * content message text
	 */
	public static void SMSSend(String number, String content) {
		SmsManager smsManager = SmsManager.getDefault();
		// Both PendingIntents are null, so sending and delivery are never reported back.
		// SmsManager throws IllegalArgumentException on an empty number or text.
		smsManager.sendTextMessage(number, null, content, null, null); 
	}

	/**
	 * Receives the payment outcome but ignores both the result code and the message.
	 */
	class UnipayResult implements
			UniPay.UniPayCallBack {
		@Override
		public void PayResult(int result, String res) {
		}
	}
}
