/*
 * A static factory for the widgets the dialogs build in code: white padded columns, equal-width
 * rows, black text, inputs, and buttons and images backed by assets. Images are read from the
 * app's assets by file name on every call, with no caching, so each button decodes its own copy.
 */
package com.teltavik.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/** The views that the dialogs build in code, with their images read from assets. */
class DialogViews {

	static Drawable asset(Context context, String image) {
		try {
			// A missing or unreadable asset raises IOException, which is logged and becomes null.
			// Callers pass that null straight to setBackgroundDrawable or setImageDrawable.
			return Drawable.createFromStream(context.getAssets().open(image), image);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	static LinearLayout column(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		layout.setPadding(24, 24, 24, 24);
		return layout;
	}

	/**
	 * The title is drawn at size 20 and each extra line at 16, in the order given; with no lines
	 * only the title is added.
	 */
	static LinearLayout column(Context context, String title, String... lines) {
		LinearLayout layout = column(context);
		layout.addView(text(context, title, 20));
		for (String line : lines) {
			layout.addView(text(context, line, 16));
		}
		return layout;
	}

	/** A row whose views share its width equally. */
	static LinearLayout row(Context context, View... views) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		for (View view : views) {
			// A width of 0 with weight 1 gives every view an equal share: with three views each
			// gets a third of the row, whatever its content.
			layout.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		return layout;
	}

	static TextView text(Context context, String value, int size) {
		TextView view = new TextView(context);
		view.setText(value);
		view.setTextSize(size);
		view.setTextColor(Color.BLACK);
		return view;
	}

	static EditText edit(Context context, String hint) {
		EditText edit = new EditText(context);
		edit.setHint(hint);
		edit.setTextColor(Color.BLACK);
		return edit;
	}

	static EditText password(Context context, String hint) {
		EditText edit = edit(context, hint);
		// The password variation only takes effect when combined with a text class, and the pair
		// masks the typed characters.
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return edit;
	}

	static Button button(Context context, String label, String image) {
		Button button = new Button(context);
		button.setText(label);
		button.setTextColor(Color.WHITE);
		button.setBackgroundDrawable(asset(context, image));
		return button;
	}

	static ImageView image(Context context, String image) {
		ImageView view = new ImageView(context);
		view.setImageDrawable(asset(context, image));
		return view;
	}
}
