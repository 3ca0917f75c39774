/*
 * Handles the user's choice in the exceed dialog. Result 1 opens a confirmation dialog built from
 * the owner's app, phone, game, goods and price fields. Any other result goes straight to the
 * owner's SMS step. Both dialog kinds get the same fields: the landscape one reports back to
 * SmsEnSureResultHandler and the portrait one to SmsEnsureListener.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.teltavik.dialog.ExceedDialog;
import com.teltavik.dialog.PSmsEnSureDialog;
import com.teltavik.dialog.SmsEnSureDialog;
import com.teltavik.log.LogUtils;

class ExceedResultHandler implements ExceedDialog.ExceedingResultListener
{
   /**
    * Shared UniPay whose order fields fill the dialogs and whose SMS step runs on a non-1 result.
    */
   final UniPay owner;
   ExceedResultHandler(UniPay owner)
   {
	   this.owner = owner;
   }
	@Override
	public void result(int result) 
	{
		if(1 == result)
		{
			//根据横竖屏 显示
			  // Only an explicitly requested landscape orientation picks the landscape dialog;
			  // every other setting gets the portrait one.
			  if(((Activity) owner.context).getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			  {
				  LogUtils.myLog_i("S11:01展示第一次确认界面##", "paysdk", "Unipay");
				  // price is in hundredths, so 150 is shown as "1.5".
				  SmsEnSureDialog dialog = new SmsEnSureDialog(owner.context, owner.appName,owner.servicePhone,owner.gameName,owner.goodsName,
							String.valueOf(owner.price/100.0),new SmsEnSureResultHandler(owner));
				  dialog.show();
			  }
			  else
			  {
				  LogUtils.myLog_i("S11:02展示第一次确认界面##", "paysdk", "Unipay");
				  PSmsEnSureDialog dialog = new PSmsEnSureDialog(owner.context, owner.appName,owner.servicePhone,owner.gameName,owner.goodsName,
							String.valueOf(owner.price/100.0),new SmsEnsureListener(owner));
                    dialog.show();
			  }
			 		}
		else
		{
		     try
			{
				// Exceptions from clickSMS are printed and swallowed, so the dialog that called
				// result sees no failure.
				owner.clickSMS();
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
			
		}
		
	}
	
}
