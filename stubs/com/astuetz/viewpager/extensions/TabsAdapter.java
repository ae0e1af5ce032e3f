package com.astuetz.viewpager.extensions;

import android.view.View;

/**
 * Stand-in for the ViewPagerExtensions library's tabs adapter, which no registry serves: it
 * gives the view of the tab at a position.
 */
public interface TabsAdapter {
	View getView(int position);
}
