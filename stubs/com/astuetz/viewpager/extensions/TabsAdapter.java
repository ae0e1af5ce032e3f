/*
 * Stand-in for the ViewPagerExtensions library's tabs adapter, which no registry serves: it
 * gives the view of the tab at a position.
 */
package com.astuetz.viewpager.extensions;

import android.view.View;

public interface TabsAdapter {
	View getView(int position);
}
