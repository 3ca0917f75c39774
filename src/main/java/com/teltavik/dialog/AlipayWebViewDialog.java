/*
 * Builds a title-less dialog in code. Its top row holds back, the title and close, each taking an
 * equal share of the width; below it a WebView fills the rest and loads the given URL as soon as
 * the dialog is constructed. Touch handling lives in separate listener classes, which receive this
 * dialog and their button and reach its context and listener through the static accessors.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

/** Alipay's web payment page in a WebView, with close (1) and back (2). */
public class AlipayWebViewDialog extends Dialog {

	public interface AilpayWebListener {
		void operation(int which);
	}

	final Context context;
	final AilpayWebListener listener;

	public AlipayWebViewDialog(Context context, String url, AilpayWebListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context);
		Button back = DialogViews.button(context, "返回", "back.png");
		back.setOnTouchListener(new AlipayBackButtonTouchListener(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new AlipayCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, back, DialogViews.text(context, "支付宝网页支付", 20), close));
		WebView web = new WebView(context);
		// JavaScript is switched on, and a plain WebViewClient is set so that pages and their
		// links load inside this WebView rather than being handed to a browser app.
		web.getSettings().setJavaScriptEnabled(true);
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new AlipayWebChromeClient(this));
		web.loadUrl(url);
		root.addView(web, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		setContentView(root);
	}

	static Context getContext(AlipayWebViewDialog dialog) {
		return dialog.context;
	}

	static AilpayWebListener getListener(AlipayWebViewDialog dialog) {
		return dialog.listener;
	}

}
