/*
 * Watches the amount field and, after each edit, rewrites the tip label: the trimmed amount is
 * placed between a fixed prefix and a one-character suffix, and only the amount is coloured red. A
 * blank field clears the label. Only afterTextChanged does any work; the other two callbacks are
 * empty.
 */
package com.teltavik.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

class AmountTextWatcher implements TextWatcher {
	final ShenzhouFuMoneySeletedDialog dialog;
	final EditText amountInput;
	final TextView moneyTipView;

	AmountTextWatcher(ShenzhouFuMoneySeletedDialog dialog,
			EditText amountInput, TextView moneyTipView) {
		this.dialog = dialog;
		this.amountInput = amountInput;
		this.moneyTipView = moneyTipView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The field is read again rather than through s, and whitespace-only input such as "   "
		// trims to empty and clears the tip.
		if (!amountInput.getText().toString().trim().equals("")) {

            SpannableString amount =  new SpannableString("\u60a8\u5c06\u5145\u503c"+
                            amountInput.getText()
                                    .toString().trim()+"\u5143");
            // The span starts right after the four-character prefix and stops before the last
            // character, so only the amount is red; for input "50" the text has 7 characters and
            // the span covers indexes 4 to 5.
            amount.setSpan(new ForegroundColorSpan(Color.RED), "\u60a8\u5c06\u5145\u503c".length(),
                    amount.length()-1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            moneyTipView
					.setText(amount);
		} else {
			moneyTipView.setText("");
		}
	}

}
