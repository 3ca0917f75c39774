package com.teltavik.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Confirm click: blocks repeat clicks, reports result 6 and closes.
 */
class UniPayEnSureClickListener implements View.OnClickListener {
	final UniPayEnSureDialog dialog;
	final TextView sure;
	UniPayEnSureClickListener(UniPayEnSureDialog dialog,TextView sure)
	{
		this.dialog=dialog;
		this.sure=sure;
	}
	@Override
	public void onClick(View v) {
		
		// Made unclickable before the callback so a quick double tap reports only once.
		sure.setClickable(false);//防止重复点击	
		UniPayEnSureDialog.getCallback(dialog).UniPayEnSureResult(6);
		dialog.dismiss();
	}

}
