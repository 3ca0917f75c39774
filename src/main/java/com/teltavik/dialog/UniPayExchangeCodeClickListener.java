/*
 * A click handler, so Android's press and click detection decide when it fires, and no images are
 * swapped.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Exchange-code click: blocks repeat clicks, reports result 6 and closes.
 */
class UniPayExchangeCodeClickListener implements View.OnClickListener {
	final UniPayEnSureDialog dialog;
	final TextView codeButton;
	UniPayExchangeCodeClickListener(UniPayEnSureDialog dialog,TextView codeButton)
	{
		this.dialog=dialog;
		this.codeButton=codeButton;
	}
	@Override
	public void onClick(View v) {
		
		codeButton.setClickable(false);//防止重复点击	
		// The callback runs before dismiss, while the dialog is still showing.
		UniPayEnSureDialog.getCallback(dialog).UniPayEnSureResult(6);
		dialog.dismiss();
	}

}
