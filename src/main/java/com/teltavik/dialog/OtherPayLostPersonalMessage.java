/*
 * Builds the other-payment screen in code and also sends the register and login requests behind
 * it. One padded column holds the game and goods details, a row of Alipay, card and web-pay
 * entries, the account line and hint, a register, login and help row, and a back and close row.
 * The touch listeners receive this dialog and reach its buttons, text views and listener through
 * the static accessors. requestRegister writes the phone and password into MultimodeConfig before
 * the request goes out; the response listeners are given this dialog, and results can be stored
 * with setLoginRsp and setRegisterBean.
 */
package com.teltavik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.beans.LoginRsp;
import com.teltavik.beans.RegisterBean;
import com.teltavik.net.AsyncMultimode;
import com.teltavik.tools.MultimodeConfig;
import com.teltavik.unipay_sdk.UniPay;

import java.util.HashMap;
import java.util.Map;

/**
 * The other-payment screen: Alipay app (1), card (2), Alipay web (3), close (4) and back (5), with
 * register, login and help entries for a user whose details are missing.
 */
public class OtherPayLostPersonalMessage extends Dialog {

	public interface OtherPaySelectedListener {
		void OtherPaySelect(int select);
	}

	final Context context;
	final OtherPaySelectedListener listener;
	/**
	 * The buttons and text views are kept as fields so the outside touch listeners can fetch them
	 * through the getters below.
	 */
	final Button alipay;
	final Button card;
	final Button back;
	final Button register;
	final Button login;
	final TextView phoneView;
	final TextView hintView;
	/**
	 * Both result fields start null and change only through setLoginRsp and setRegisterBean.
	 */
	LoginRsp loginRsp;
	RegisterBean registerBean;

	public OtherPayLostPersonalMessage(Context context, int type, String phone, String gameName, String appName,
			String goodsName, String price, String servicePhone, OtherPaySelectedListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = DialogViews.column(context, "其他支付方式", "游戏：" + gameName + "（" + appName + "）",
				"商品名称：" + goodsName, "资费：" + price + "元", "客服电话：" + servicePhone);
		alipay = DialogViews.button(context, "支付宝", "pic_alipay.png");
		alipay.setOnTouchListener(new AlipayButtonTouchListener(this, alipay));
		card = DialogViews.button(context, "充值卡", "pic_card.png");
		card.setOnTouchListener(new CardTouchListener(this));
		// Web pay is an ImageView with a caption in a column of its own, so the picture and its
		// caption together take the third share of the row.
		ImageView web = new ImageView(context);
		web.setBackgroundDrawable(DialogViews.asset(context, "pic_phone.png"));
		web.setOnTouchListener(new OtherPayPhoneTouchListener2(this, web));
		LinearLayout webEntry = DialogViews.column(context);
		// Clears the 24-pixel padding that column applies, so the picture can use the column's
		// full width.
		webEntry.setPadding(0, 0, 0, 0);
		webEntry.addView(web);
		webEntry.addView(DialogViews.text(context, "网页支付", 14));
		root.addView(DialogViews.row(context, alipay, card, webEntry));

		// The phone is shown as given; an empty string still shows the label.
		phoneView = DialogViews.text(context, "账号：" + phone, 16);
		// The hint always starts visible, whether or not a phone was passed in.
		hintView = DialogViews.text(context, "您尚未登录，可先注册或登录", 14);
		root.addView(phoneView);
		root.addView(hintView);
		register = DialogViews.button(context, "注册", "bt_info.png");
		register.setOnTouchListener(new OtherPayButtonTouchListener(this));
		login = DialogViews.button(context, "登录", "bt_info.png");
		login.setOnTouchListener(new OtherPaySubmitTouchListener(this));
		Button help = DialogViews.button(context, "帮助", "bt_help.9.png");
		// The image listener is wrapped rather than replaced, so its return value still decides
		// whether the touch is consumed.
		final View.OnTouchListener helpImage = new HelpButtonTouchListener(this, help);
		// The help listener only swaps images, so the release opens the help dialog here.
		help.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Each release creates a new HelpDialog on the same context as this screen.
				new HelpDialog(context).show();
			}
			return helpImage.onTouch(v, event);
		});
		root.addView(DialogViews.row(context, register, login, help));

		back = DialogViews.button(context, "返回", "back.png");
		back.setOnTouchListener(new OtherPayBackTouchListener2(this, back));
		Button close = DialogViews.button(context, "关闭", "close.png");
		close.setOnTouchListener(new OtherPayCloseTouchListener(this, close));
		root.addView(DialogViews.row(context, back, close));
		setContentView(root);
	}

	/**
	 * Every call creates a new AsyncMultimode and always uses GET, handing the reply to the given
	 * listener.
	 */
	static void request(String url, AsyncMultimode.RequestListener listener, String... pairs) {
		Map<String, String> params = new HashMap<String, String>();
		// pairs alternates keys and values: ("phone", "138", "passwd", "x") gives {phone=138,
		// passwd=x}. An odd count throws ArrayIndexOutOfBoundsException at the last key, and a
		// repeated key keeps its last value.
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		new AsyncMultimode().request(url, "GET", params, listener);
	}

	/** The password comes as its md5 hex from the login and register dialogs. */
	static void login(OtherPayLostPersonalMessage dialog, String phone, String passwd) {
		// The reply goes to a new LoginRequestListener holding this dialog.
		request(MultimodeConfig.LOGIN_URL, new LoginRequestListener(dialog), "phone", phone, "passwd", passwd);
	}

	/** Kept as the stored user, so a successful register logs in with them; a failed one clears them. */
	static void requestRegister(OtherPayLostPersonalMessage dialog, String phone, String passwd, String code) {
		MultimodeConfig.setPhone(phone);
		MultimodeConfig.setPasswd(passwd);
		// The progress dialog opens through the UniPay singleton before the request is sent;
		// nothing in this method closes it.
		UniPay.getInstance().showProgressDialog("正在注册...");
		request(MultimodeConfig.REGISTER_URL, new RegisterResponseListener(dialog), "phone", phone, "passwd", passwd,
				"code", code);
	}

	/**
	 * Switches the screen to its logged-in look: the phone view is relabelled, and the password
	 * view, the code view and both buttons are hidden. GONE also frees their layout space, unlike
	 * INVISIBLE.
	 */
	static void onLoginSuccess(OtherPayLostPersonalMessage dialog, int loginType, String phone, TextView phoneView,
			TextView passwordView, TextView codeView, Button submit, Button login) {
		phoneView.setText("当前账号：" + phone);
		passwordView.setVisibility(View.GONE);
		codeView.setVisibility(View.GONE);
		submit.setVisibility(View.GONE);
		login.setVisibility(View.GONE);
	}

	static void setLoginRsp(OtherPayLostPersonalMessage dialog, LoginRsp loginRsp) {
		dialog.loginRsp = loginRsp;
	}

	static void setRegisterBean(OtherPayLostPersonalMessage dialog, RegisterBean registerBean) {
		dialog.registerBean = registerBean;
	}

	static Context getContext(OtherPayLostPersonalMessage dialog) {
		return dialog.context;
	}

	static OtherPaySelectedListener getListener(OtherPayLostPersonalMessage dialog) {
		return dialog.listener;
	}

	static Button getAlipayButton(OtherPayLostPersonalMessage dialog) {
		return dialog.alipay;
	}

	static Button getCardButton(OtherPayLostPersonalMessage dialog) {
		return dialog.card;
	}

	static Button getBackButton(OtherPayLostPersonalMessage dialog) {
		return dialog.back;
	}

	static Button getRegisterButton(OtherPayLostPersonalMessage dialog) {
		return dialog.register;
	}

	static Button getLoginButton(OtherPayLostPersonalMessage dialog) {
		return dialog.login;
	}

	static TextView getPhoneView(OtherPayLostPersonalMessage dialog) {
		return dialog.phoneView;
	}

	static TextView getHintView(OtherPayLostPersonalMessage dialog) {
		return dialog.hintView;
	}
}
