package com.welrotor.android.androidsystempro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: creates the launcher as Android does and prints what its screen shows.
 * Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("== " + activity.getTitle() + " ==");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * A view that is not VISIBLE is skipped together with all its children.
	 */
	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		// CompoundButton comes first because it is also a TextView; otherwise a check box would
		// print as a plain label.
		if (v instanceof CompoundButton)
			System.out.println((((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + ((TextView) v).getText());
		else if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("[" + ((TextView) v).getText() + "]");
		// Children are visited depth-first in child order, so the output follows the layout order.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
