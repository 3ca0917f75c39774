/*
 * Handles the server reply to a phone-number lookup and picks the next payment step from it. The
 * first row of the phonems table supplies a result code, the number (desc), the IMSI and a user
 * type, and the user type is stored on the owner before any branching. In the exchange-code flow a
 * good result leads to checkExchangeCode. Otherwise a Unicom IMSI without a valid mobile number
 * retries pay, codes 0 and 2 go on to other pay or firstPay, 1 registers the user and 3 offers a
 * retry. Empty, unparsable or failing replies end in sendFailedLog.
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

class PhoneFetchListener implements AsyncMultimode.RequestListener
{
      final UniPay owner;

      PhoneFetchListener(UniPay owner)
      {
          this.owner = owner;
      }

      public void onComplete(InputStream responseData) 
      {
          // The progress dialog is closed first, whatever the outcome below.
          if (owner.progressDialog != null)
          {
			  owner.progressDialog.cancel();
          }
    	  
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
                  // An empty row list makes elementAt(0) throw, and the catch below reports that
                  // as a data failure.
                  WoRowData codeRow = DataUtil.getTableData(adapter, "phonems").rows.elementAt(0);

                  int result = DataUtil.getInt(codeRow, "result");
                  String Phone = DataUtil.getString(codeRow, "desc");
                  int ret = DataUtil.getInt(codeRow, "HRet");
                  String Imsi = DataUtil.getString(codeRow, "Imsi");
                  String Passwd = DataUtil.getString(codeRow, "Passwd");
                  int Usertype = DataUtil.getInt(codeRow, "Usertype");
                  //保存用户类型
                  owner.setUsertype(Usertype);
                  
                  // The password is logged only as null or ***, so its value stays out of the log.
                  Log.v("paysdk", "result:"+result+";"+"desc:"+Phone+";"+"HRet:"+ret+";"+"Imsi:"+Imsi+";"+
                               "Passwd:"+(Passwd == null ? "null" : "***")+";"+"Usertype:"+Usertype);
                  
                  // In the exchange-code flow, result codes 0 and 2 both mean the number was
                  // obtained; any other code fails.
                  if(owner.checkingExchangeCode)
                  {
						if (result == 2 || result == 0) 
						{
							MultimodeConfig.setPhone(Phone);
							owner.checkExchangeCode();
						} 
						else 
						{
							owner.sendFailedLog("获取号码失败");
						}
					} 
					else 
					{
						// This check comes before the result code. A 46001 IMSI with no valid
						// mobile number retries pay even when result is 0 or 2, unless other pay
						// is active.
						if (null != Imsi&&Imsi.contains("46001")&& !UniPay.isMobilePhoneNum(Phone)&&
								!UniPay.instance.isOtherPay())
						{// imsi中包含了联通卡
							LogUtils.myLog_i("第一次确认支付页面##", "paysdk", "Unipay");
							((Activity) owner.context).runOnUiThread(new PayRetryTask(this));
							
						} 
						else 
						{
							if (result == 2 || result == 0)
							{
								MultimodeConfig.setPhone(Phone);
								if (UniPay.getInstance().isOtherPay()) 
								{
									owner.showOtherPayOnThread(owner.otherPayTask);
								}
								else
								{
	                                owner.firstPay();
								}

							}
							else
							{
								// Result codes outside 0 to 3 end here with no further step and no
								// failure report.
								if (result == 1) 
								{
									LogUtils.myLog_i("普通用户注册请求##", "paysdk", "Unipay");
									MultimodeConfig.setImsi(Imsi);
									owner.regist();

								} 
								else if (result == 3) 
								{
									owner.DismissProgressDialog();
									((Activity) owner.context).runOnUiThread(new RetryPayRunnable(this));
								}

							}
						}

                  }
                  }
                  catch(Exception e)
                  {
                      e.printStackTrace();
                      // Any exception while reading the row, or in the steps it starts, is
                      // reported as a data failure.
                      owner.sendFailedLog("获取数据失败");
                  }

			}
			else
			{
                 owner.sendFailedLog("解析数据失败");
			}
		}

      }

      /**
       * The dialog is closed on error and the failure is sent to the caller.
       */
      public void onError(Exception e)
      {
    	  if (owner.progressDialog != null)
          {
			  owner.progressDialog.cancel();
          }
    	  owner.sendFailedLog("请求服务器失败...");
      }

}
