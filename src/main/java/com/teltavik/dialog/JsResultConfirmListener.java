/*
 * Confirms the pending JavaScript dialog result when the attached dialog button is pressed, which
 * lets the page's call return.
 */
package com.teltavik.dialog;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsResultConfirmListener implements DialogInterface.OnClickListener
{
	final JsResult result;
	final AlipayWebChromeClient owner;
	
	JsResultConfirmListener(AlipayWebChromeClient owner, JsResult result)
	{
		this.owner =owner;
		this.result =result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		result.confirm();
	}
}
