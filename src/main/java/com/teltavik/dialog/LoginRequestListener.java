/*
 * Handles the result of the login request started for OtherPayLostPersonalMessage. Each outcome
 * first hides the UniPay progress dialog, then posts one runnable to the dialog's Activity UI
 * thread. A null stream posts LoginFailedRunnable. When parsing yields no tables or reading the
 * login row throws, LoginFailedRunnable3 is posted; onError posts LoginFailedRunnable2, and
 * otherwise LoginSuccessRunnable is posted. The dialog's context must be an Activity, since every
 * path casts it.
 */
package com.teltavik.dialog;

import android.app.Activity;

import com.teltavik.beans.LoginRsp;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.unipay_sdk.UniPay;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class LoginRequestListener implements AsyncMultimode.RequestListener {
	final OtherPayLostPersonalMessage dialog;
	LoginRequestListener(OtherPayLostPersonalMessage dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onComplete(InputStream is) {
		UniPay.getInstance().DismissProgressDialog();
		if(is==null){
			((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new LoginFailedRunnable(this));
		}
		else{
			// A null result from parsing is treated as a failure without throwing.
			DataAdapter tables=UniPay.getInstance().getDataFromInputStream(is);
			if(tables==null){
				((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new LoginFailedRunnable3(this));	
						
			}
			else{
			try {
				// Only the first row of the "login" table is read; a missing table or empty rows
				// throws into the catch below, which reports the failed login.
				WoRowData rowData=DataUtil.getTableData(tables, "login").rows.elementAt(0);
				final String userName=DataUtil.getString(rowData, "phonenum");
				int userType=DataUtil.getInt(rowData, "Usertype");
				// The user type reaches the UniPay singleton and the dialog's LoginRsp before the
				// success runnable is posted, so code that runnable runs already sees both.
				UniPay.getInstance().setUsertype(userType);
				OtherPayLostPersonalMessage.setLoginRsp(dialog, new LoginRsp(userName,userType));
				
				((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new LoginSuccessRunnable(this,userName,userType));			
				
							
			} catch (Exception e) {		
				e.printStackTrace();
				((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new LoginFailedRunnable3(this));
			}		
			}
		}

	}

	@Override
	public void onError(Exception e) {
		UniPay.getInstance().DismissProgressDialog();
		((Activity)OtherPayLostPersonalMessage.getContext(this.dialog)).runOnUiThread(new LoginFailedRunnable2(this));	
		
	}
}
