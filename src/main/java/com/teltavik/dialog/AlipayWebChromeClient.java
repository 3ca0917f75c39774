/*
 * Supplies the Alipay web view's chrome hooks. JavaScript alerts become a non-cancelable native
 * dialog whose OK button hands the JsResult to JsResultConfirmListener, and page-load progress
 * drives the shared UniPay progress dialog.
 */
package com.teltavik.dialog;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teltavik.unipay_sdk.UniPay;

class AlipayWebChromeClient extends WebChromeClient
{
	final AlipayWebViewDialog dialog;
	
	AlipayWebChromeClient(AlipayWebViewDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(
				AlipayWebViewDialog.getContext(dialog));
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setPositiveButton(android.R.string.ok, new JsResultConfirmListener(this,result));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells WebView that this client handles the alert, so it waits for the
		// JsResult instead of showing its own.
		return true;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		super.onProgressChanged(view, newProgress);
		
		// Every progress step below 100 calls showProgressDialog again, and 100 or more dismisses
		// it.
		if (newProgress >= 100)
		{
			UniPay.getInstance().DismissProgressDialog();
		}
		else
		{
			UniPay.getInstance().showProgressDialog(
					"正在加载...");
		}
	}
}
