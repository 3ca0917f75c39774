/*
 * Builds and shows the OtherPayLostPersonalMessage dialog for the given type, using the owner's
 * order fields and a listener that returns the user's choice to the owner.
 */
package com.teltavik.unipay_sdk;

import com.teltavik.dialog.OtherPayLostPersonalMessage;
import com.teltavik.tools.MultimodeConfig;

class LostMessageDialogTask implements Runnable
{
    final UniPay owner;
    /**
     * Passed unchanged to the dialog in both branches.
     */
    final int type;
    
    LostMessageDialogTask(UniPay owner,int type)
    {
   	 this.owner = owner;
   	 this.type = type;
    }
	@Override
	public void run() 
	{
		// A stored phone number is shown when one is set; an empty one falls back to the stored
		// IMSI. The two dialogs differ only in that argument.
		if (!MultimodeConfig.getPhone().equals("")) 
		{
            // price is in hundredths, so 100 is shown as "1.0".
            OtherPayLostPersonalMessage dialog = new OtherPayLostPersonalMessage(owner.context,type,
                    MultimodeConfig.getPhone(), owner.gameName, owner.appName, owner.goodsName, String.valueOf(owner.price/100.0), owner.servicePhone,new OtherPaySelectionListener(owner));
   			dialog.show();

   			} else 
   			{
                OtherPayLostPersonalMessage dialog = new OtherPayLostPersonalMessage(owner.context,type,
                        MultimodeConfig.getImsi(), owner.gameName, owner.appName, owner.goodsName, String.valueOf(owner.price/100.0), owner.servicePhone,new OtherPaySelectionListener(owner));
               dialog.show();
   			}				
	}
	
}
