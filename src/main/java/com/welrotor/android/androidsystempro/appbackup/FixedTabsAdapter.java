package com.welrotor.android.androidsystempro.appbackup;

import android.app.Activity;
import android.view.View;

import com.astuetz.viewpager.extensions.TabsAdapter;
import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.welrotor.android.androidsystempro.R;

/**
 * This class represents two fixed tabs.
 */
public class FixedTabsAdapter implements TabsAdapter {
	/*
	 * The context to get the layout.
	 */
	private Activity mContext;

	// The names of the tabs.
	private String[] mTitles = { "BACKUP", "RESTORE" };

	/**
	 * Constructor for a new adapter.
	 * 
	 * @param ctx
	 *            The Activity to get the layout inflater from.
	 */
	public FixedTabsAdapter(Activity ctx) {
		super();
		this.mContext = ctx;

	}

	/**
	 * Inflates a new tab each call with no parent, so tabs are never reused.
	 */
	@Override
	public View getView(int position) {
		// Get the tab button layout (add a title to...)
		ViewPagerTabButton tab = (ViewPagerTabButton) mContext
				.getLayoutInflater().inflate(R.layout.tab_fixed, null);

		// ... and set the title of the tab, if a title is available
		if (position < mTitles.length) {
			tab.setText(mTitles[position]);
		}

		// Return the newly created tab
		return tab;
	}

}
