/*
 * Handles the server reply to a user registration. The first row of the register table gives a
 * result code, a phone number and a user type. Result 0 stores the number when it is usable, saves
 * the user type and opens the other-payment screen. Any other code posts a RegisterFailRunnable to
 * the UI thread. Missing or unparsable replies, and exceptions while reading the row, are reported
 * through sendFailedLog.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.util.Log;

import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class RegisterResponseListener implements AsyncMultimode.RequestListener 
{
         final UniPay owner;

         RegisterResponseListener(UniPay owner)
         {
             this.owner = owner;
         }

         public void onComplete(InputStream responseData) 
         {

		           if (null == responseData)
		           {
			          owner.sendFailedLog("获取数据失败");

               } 
		           else 
               {
			          DataAdapter adapter = owner.getDataFromInputStream(responseData);
			          if (null != adapter) 
                 {
                       try
                       {
				              // An empty row list makes elementAt(0) throw, which the catch below
				              // reports as a registration failure.
				              WoRowData codeRow = DataUtil.getTableData(adapter, "register").rows.elementAt(0);
				              
				              int result = DataUtil.getInt(codeRow, "result");
				              String desc = DataUtil.getString(codeRow, "desc");
				              String phoneNum = DataUtil.getString(codeRow, "phoneNum");
                      int Usertype = DataUtil.getInt(codeRow, "Usertype");
                       Log.v("paysdk", "result:"+result+";"+"desc:"+desc+";"+"phoneNum:"+phoneNum+";"+
                               "Usertype:"+Usertype);
                       
                      // Unlike the phone lookup, this listener saves the user type only when
                      // registration succeeds.
                      if(result == 0)
                      {
                          //普通用户注册成功
							  if (null != phoneNum && !phoneNum.equals("")&&!phoneNum.equals("00000000000")) 
							  {
					              // Null, empty and the eleven-zero string are not stored, so
					              // MultimodeConfig keeps its earlier phone value.
					              MultimodeConfig.setPhone(phoneNum);
							  }
							  //保存用户类型
							  owner.setUsertype(Usertype);
								LogUtils.myLog_i("展示第三方支付界面##", "paysdk", "Unipay");
								owner.showOtherPayOnThread(owner.otherPayTask);
								
						 }
						else
						{
	 					       LogUtils.myLog_i("普通用户注册失败##", "paysdk", "Unipay");
	 					      ((Activity) owner.context).runOnUiThread(new RegisterFailRunnable(this));
						}

						} 
					  catch (Exception e)
					  {
						    e.printStackTrace();
						    LogUtils.myLog_i("普通用户注册失败##", "paysdk", "Unipay");
						     owner.sendFailedLog("普通用户注册失败");
					  }
	  }
	  else
		{
		    owner.sendFailedLog("解析数据失败");
	  	}
		}

	}

	/**
	 * A network error is reported as a server failure.
	 */
	@Override
	public void onError(Exception e) 
	{
		   owner.sendFailedLog("请求服务器失败...");	
	}
	

}
