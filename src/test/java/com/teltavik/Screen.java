package com.teltavik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Test helpers: find views by text, hint or class, tap them, wait for the flow. */
public class Screen {

	/** The view showing the text or hint, or of the class named. */
	public static View find(View v, String s) {
		// Checks text, then hint, then the class's simple name, parent before children. A view
		// with no hint yields "null" here, so searching for "null" matches it.
		if (v instanceof TextView && (s.equals(((TextView) v).getText().toString())
				|| s.equals(String.valueOf(((TextView) v).getHint()))) || s.equals(v.getClass().getSimpleName())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), s);
			if (found != null) return found;
		}
		return null;
	}

	/** Every text that the views show, one a line. */
	public static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		// Empty texts are skipped; children follow depth-first in child order.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	public static String texts(Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	public static View find(Dialog d, String s) {
		return find(d.getWindow().getDecorView(), s);
	}

	public static View tap(View v) {
		// Both events are at (0,0) and time 0. On ACTION_UP a view posts its click, so the looper
		// idle below is needed before the click takes effect.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		return v;
	}

	public static View tap(Dialog d, String s) {
		// find returns null when nothing matches, and tap then throws NullPointerException.
		return tap(find(d, s));
	}

	public static void type(Dialog d, String hint, String text) {
		((TextView) find(d, hint)).setText(text);
	}

	/** Runs the main looper until the condition holds (requests answer on other threads). */
	public static void waitFor(BooleanSupplier condition) {
		// At most 500 rounds of 10 ms plus idling, about 5 s; the condition is tested once more
		// afterwards, so a change in the last round still passes.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		if (!condition.getAsBoolean()) throw new AssertionError("timed out");
	}

	/** Waits for a showing dialog of the class. */
	@SuppressWarnings("unchecked")
	public static <T extends Dialog> T dialog(Class<T> type) {
		// isInstance(null) is false, so the wait goes on while no dialog exists.
		waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return (T) ShadowDialog.getLatestDialog();
	}
}
