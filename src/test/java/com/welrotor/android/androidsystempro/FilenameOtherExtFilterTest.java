/*
 * Checks that FilenameOtherExtFilter accepts a name only when none of the FilenameExtFilters it
 * was given takes that name's extension.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrotor.android.androidsystempro.fileexplorer.FilenameExtFilter;
import com.welrotor.android.androidsystempro.fileexplorer.FilenameOtherExtFilter;

import org.junit.Test;

public class FilenameOtherExtFilterTest {
	@Test
	public void acceptsOnlyTheFilesThatNoGivenFilterHolds() {
		FilenameOtherExtFilter other = new FilenameOtherExtFilter(new FilenameExtFilter[] {
				new FilenameExtFilter(new String[] { "mp3" }), new FilenameExtFilter(new String[] { "jpg", "png" }) });
		assertTrue(other.accept(null, "a.txt"));
		// The upper-case extension is expected to be rejected, which relies on
		// FilenameExtFilter.accept lower-casing the extension before its lookup.
		assertFalse(other.accept(null, "b.MP3"));
		assertFalse(other.accept(null, "c.png"));
	}
}
