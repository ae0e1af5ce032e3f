/*
 * Stand-in for the ViewPagerExtensions library's tab button, which no registry serves: a plain
 * button that a layout can inflate.
 */
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ViewPagerTabButton extends Button {
	public ViewPagerTabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
