/*
 * Handles the registration response for its dialog and posts every UI step through runOnUiThread,
 * so the dialog's context must be an Activity. A null stream and unparseable data report failure
 * through two different runnables. Otherwise the first row of the register table gives result,
 * desc and Usertype, which are kept as a RegisterBean. Result 0 logs in with the phone and
 * password held in MultimodeConfig, 13 posts AlreadyRegisteredRunnable, and any other value clears
 * those stored credentials and posts a failure.
 */
package com.teltavik.dialog;

import android.app.Activity;
import android.util.Log;

import com.teltavik.beans.RegisterBean;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.unipay_sdk.UniPay;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class RegisterResponseListener implements AsyncMultimode.RequestListener
{
	final OtherPayLostPersonalMessage dialog;
	
	RegisterResponseListener(OtherPayLostPersonalMessage dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onComplete(InputStream stream)
	{
		((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new DismissProgressRunnable2(this));
		
		if(stream==null)
		{
			((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new RegisterFailedRunnable(this));
		}
		else
		{
			DataAdapter data = UniPay.getInstance().getDataFromInputStream(stream);
			if(data==null)
			{
				((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new RegisterFailedRunnable2(this));
			}
			else
			{
				try
				{
					((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new DismissProgressRunnable(this));
					// Any exception from these lookups, such as a table with no rows, lands in the
					// catch and is reported the same way as unparseable data.
					WoRowData row = DataUtil.getTableData(data, "register").rows.elementAt(0);
					int result = DataUtil.getInt(row, "result");
					String desc = DataUtil.getString(row, "desc");
					int userType = DataUtil.getInt(row, "Usertype");
					
					Log.v("xyf","result:"+result+";"+"desc:"+desc+";"+"Usertype:"+userType);
					
					OtherPayLostPersonalMessage.setRegisterBean(dialog, new RegisterBean(result,desc,userType));
					
					if(result==0)
					{
						// Unlike the other outcomes, this call is not posted, so it runs on the
						// thread that delivered the response.
						OtherPayLostPersonalMessage.login(dialog, MultimodeConfig.getPhone(), MultimodeConfig.getPasswd());
					}
					else if (result==13)
					{
						((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new AlreadyRegisteredRunnable(this));
					}
					else
					{
						MultimodeConfig.setPhone("");
						MultimodeConfig.setPasswd("");
						((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new RegisterFailTask(this));
					}
				} catch (Exception e)
				{
					e.printStackTrace();
					((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new RegisterFailedRunnable2(this));
				}
			}
		}
	}

	@Override
	public void onError(Exception e)
	{
		// Here the progress dialog is dismissed directly on the calling thread, whereas onComplete
		// posts its dismissal.
		UniPay.getInstance().DismissProgressDialog();
		((Activity)OtherPayLostPersonalMessage.getContext(dialog)).runOnUiThread(new RegisterFailedRunnable(this));
	}
}
