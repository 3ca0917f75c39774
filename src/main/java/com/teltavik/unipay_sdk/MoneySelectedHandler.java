/*
 * Routes the result of the amount-selection dialog. Code 1 reports a user cancel as a failure, 2
 * returns to the other-payment screen, and 3 opens the Shenzhou pay dialog. Other codes are
 * ignored.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.ShenzhouFuDialog;
import com.teltavik.dialog.ShenzhouFuMoneySeletedDialog;
import com.teltavik.log.LogUtils;

class MoneySelectedHandler implements ShenzhouFuMoneySeletedDialog.MoneySeletedDialog
{
   final UniPay owner;
   MoneySelectedHandler(UniPay owner)
   {
	   this.owner = owner;
   }

	@Override
	public void SelectedMoney(int SelectedResult, String SelectedMoney) 
	{
			if (SelectedResult == 1) 
			{
								
                LogUtils.myLog_i("S32：用户取消支付...##", "paysdk", "Unipay");
				owner.sendFailedLog("用户取消支付");
				
			} 
			else if (SelectedResult == 2) 
			{
						LogUtils.myLog_i("用户返回##", "paysdk", "Unipay");
						owner.showOtherPayOnThread(owner.otherPayTask);

			} 
			else if (SelectedResult == 3) 
			{
						// The amount string picked in the selection dialog is handed to the pay
						// dialog unchanged.
						ShenzhouFuDialog shenzhouFuDialog = new ShenzhouFuDialog(owner.context,SelectedMoney,
								new ShenzhouPayListener(owner));
						shenzhouFuDialog.show();

			} 

	}

}
