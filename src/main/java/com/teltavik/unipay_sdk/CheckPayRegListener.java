/*
 * Handles the server reply to the pay-registration check and picks the next payment step. The
 * reply stream is turned into a table through the UniPay instance. The first row of the
 * "checkPayReg" table is copied into a CheckPayReg stored on that instance. That stored value then
 * picks the route: a failure report, SMS-up registration, OtherPayCheckRunnable on the UI thread,
 * or the third-party pay branch. Each failure path ends in sendFailedLog, including a network
 * error or an exception while reading the row.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.util.Log;

import com.teltavik.beans.CheckPayReg;
import com.teltavik.log.LogUtils;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.wostore.tabledata.DataAdapter;
import com.teltavik.wostore.tabledata.DataUtil;
import com.teltavik.wostore.tabledata.WoRowData;

import java.io.InputStream;

class CheckPayRegListener implements AsyncMultimode.RequestListener{
    
    final UniPay pay;
    CheckPayRegListener(UniPay pay){
        this.pay = pay;
    } 

    @Override
    public void onComplete(InputStream response){

	    // A null stream means nothing came back, so the failure is reported and no CheckPayReg is
	    // stored.
	    if (response == null) {
	        LogUtils.myLog_i("获取数据失败##", "xyf", "Unipay");

            pay.sendFailedLog("获取数据失败");

	        Log.v("xyf", "response");
	    } else {

	        DataAdapter adapter = pay.getDataFromInputStream(response);
			try {
	            if (adapter == null) {
	                LogUtils.myLog_i("获取数据失败##", "xyf", "Unipay");

                    pay.sendFailedLog("获取数据失败");

	                Log.v("xyf", "de");
	                return;
	            } else {

	                // Only the first row is read; an empty row set throws here and ends up in the
	                // catch below.
	                WoRowData data = DataUtil.getTableData(adapter,"checkPayReg").rows.elementAt(0);
	                String imsi = DataUtil.getString(data,"Imsi");
	                int smsUp = DataUtil.getInt(data,"smsUp");
	                int hRet = DataUtil.getInt(data,"HRet");
	                String mdn = DataUtil.getString(data,"Mdn");
	                String passwd = DataUtil.getString(data,"Passwd");
	                int usertype = DataUtil.getInt(data,"Usertype");
	                int status = DataUtil.getInt(data,"Status");
	                Log.v("xyf", "imsi:" + imsi + ";smsUp:" + smsUp + ";HRet:"+ hRet + ";mdn:" + mdn + ";passwd:***" +
                        ";usertype:" + usertype + ";status:" + status);
                    UniPay.setCheckPayReg(pay, new CheckPayReg(imsi, mdn, passwd, smsUp, hRet, status, usertype));
	            }
	            
	            // Only a reply that was read gets here, so the CheckPayReg checked is this one.
	            if (UniPay.getCheckPayReg(pay) == null) {
	                LogUtils.myLog_i("获取数据为空##", "xyf", "Unipay");

                    pay.sendFailedLog("获取数据为空");

	            } else if (UniPay.getCheckPayReg(pay).getHRet() == 1) {
	                LogUtils.myLog_i("服务器请求失败!##", "xyf", "Unipay");

                    pay.sendFailedLog("服务器请求失败!");

	            } else if (UniPay.getCheckPayReg(pay).getSmsUp() == 1) {
	                LogUtils.myLog_i("S24:短信上行注册用户##", "xyf", "Unipay");
                    UniPay.sendSmsUpRegister(pay);
	            } else {
	                // Only status 0 uses the returned Mdn and user type; any other status falls
	                // back to SMS-up registration, the same as smsUp 1.
	                if (UniPay.getCheckPayReg(pay).getStatus() == 0) {
	                	MultimodeConfig.setPhone(UniPay.getCheckPayReg(pay).getMdn());
                        pay.setUsertype(UniPay.getCheckPayReg(pay).getUsertype());
                        // User type 0 runs OtherPayCheckRunnable through runOnUiThread; every
                        // other type takes the third-party pay branch.
                        if(UniPay.getCheckPayReg(pay).getUsertype() == 0){
                        	
                            ((Activity) UniPay.getActivity(pay)).runOnUiThread(new OtherPayCheckRunnable(this));
                        }else{
                            LogUtils.myLog_i("第三方支付##", "xyf", "Unipay");
                            UniPay.setThirdPayRsp(pay, UniPay.getThirdPayRsp(pay));
                        }
                        
	                } else {
                        LogUtils.myLog_i("S24:短信上行注册用户##", "xyf", "Unipay");
                        UniPay.sendSmsUpRegister(pay);
	                }
	            }
	        } catch (Exception e) {
                LogUtils.myLog_i("服务器请求失败!##", "xyf", "Unipay");

                pay.sendFailedLog(e.getMessage());
			}
	    }
    }

    @Override
    public void onError(Exception e) {

        pay.sendFailedLog("请求服务器失败...");

    }
}
