/*
 * Watches the password field and, after each change, shows a three-level strength meter. The meter
 * is an image in passwordstrength plus three labels, of which exactly one is red and the other two
 * grey (162,162,162). The strength number comes from PersonalMessage.calcStrength on the trimmed
 * text, and only afterTextChanged does any work.
 */
package com.teltavik.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

class PasswordStrengthWatcher implements TextWatcher {
	final PersonalMessage dialog;
	final EditText passwordEdit;
	final ImageView passwordstrength;
	final TextView mRuoTextView;
	final TextView mZhongTextView;
	final TextView mStrongTextView;
	PasswordStrengthWatcher(PersonalMessage dialog,EditText passwordEdit
			,ImageView passwordstrength,TextView mRuoTextView,TextView mZhongTextView,TextView mStrongTextView){
		this.dialog=dialog;
		this.passwordEdit=passwordEdit;
		this.passwordstrength=passwordstrength;
		this.mRuoTextView=mRuoTextView;
		this.mZhongTextView=mZhongTextView;
		this.mStrongTextView=mStrongTextView;
	}
	@Override
	public void afterTextChanged(Editable s) {
		// The text is read from passwordEdit rather than from the Editable passed in, and trimmed,
		// so leading and trailing spaces never count toward strength.
		String password=passwordEdit.getText().toString().trim();
		
		int strength=PersonalMessage.calcStrength(dialog,password);
		// Below 3 shows ruo.png and turns mRuoTextView red. 5 and above shows qiang.png and turns
		// mStrongTextView red. 3 and 4 fall to the last branch, which shows zhong.png with
		// mZhongTextView red. For example, a strength of 4 fails both tests and lands in the last
		// branch.
		if(strength<3)
		{
			 // Only IOException is caught, so a failed image load still lets the label colours
			 // below be set.
			 try {	        	        		
					passwordstrength.setBackgroundDrawable(Drawable.
				            createFromStream(PersonalMessage.getContext(dialog).getAssets().open("ruo.png"), "ruo.png"));
		 			
		 		} catch (IOException e) {
		 			e.printStackTrace();
		 		}
			mRuoTextView.setTextColor(Color.RED);
			mZhongTextView.setTextColor(Color.rgb(162,162,162));
			mStrongTextView.setTextColor(Color.rgb(162,162,162));
		}
		else if(strength>=5)
		{
			try {	        	        		
				passwordstrength.setBackgroundDrawable(Drawable.
			            createFromStream(PersonalMessage.getContext(dialog).getAssets().open("qiang.png"), "qiang.png"));
	 			
	 		} catch (IOException e) {
	 			e.printStackTrace();
	 		}
			
			mRuoTextView.setTextColor(Color.rgb(162,162,162));
			mZhongTextView.setTextColor(Color.rgb(162,162,162));
			mStrongTextView.setTextColor(Color.RED);
		}
		else
		{
			try {	        	        		
				passwordstrength.setBackgroundDrawable(Drawable.
			            createFromStream(PersonalMessage.getContext(dialog).getAssets().open("zhong.png"), "zhong.png"));
	 			
	 		} catch (IOException e) {
	 			e.printStackTrace();
	 		}
			mRuoTextView.setTextColor(Color.rgb(162,162,162));
			mZhongTextView.setTextColor(Color.RED);
			mStrongTextView.setTextColor(Color.rgb(162,162,162));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	
	}

}
