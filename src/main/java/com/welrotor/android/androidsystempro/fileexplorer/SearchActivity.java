/*
 * An Activity subclass that adds no behavior of its own.
 */
package com.welrotor.android.androidsystempro.fileexplorer;

import android.app.Activity;

public class SearchActivity extends Activity {
}
