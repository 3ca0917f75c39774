/*
 * On click, makes the given text view unclickable, reports 6 through the OneSure method of the
 * PUnipayEnsureOneDialog listener and dismisses the dialog.
 */
package com.teltavik.dialog;

import android.view.View;
import android.widget.TextView;

class UnipayEnsureClickListener implements View.OnClickListener
{
	final PUnipayEnsureOneDialog dialog;
	final TextView textView;
	
	UnipayEnsureClickListener(PUnipayEnsureOneDialog dialog, TextView textView)
	{
		super();
		this.dialog = dialog;
		this.textView = textView;
	}
	
	@Override
	public void onClick(View view)
	{
		textView.setClickable(false);
		PUnipayEnsureOneDialog.getListener(dialog).OneSure(6);
		dialog.dismiss();
	}
}
