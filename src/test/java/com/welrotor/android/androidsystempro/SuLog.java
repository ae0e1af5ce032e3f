package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines that the su stand-in (stubs/bin/su) recorded in the file that SU_LOG names. Each
 * RunAsRoot call waits for its own su process, so a tap's lines are all there once it returns.
 */
final class SuLog {
	static final String MOUNT = "mount -o remount,rw /system";
	/**
	 * SU_LOG must be set in the environment: new File(null) throws, so this class would fail to
	 * load.
	 */
	private static final File FILE = new File(System.getenv("SU_LOG"));

	static void clear() {
		// The result of delete is ignored, so clearing a log that does not exist is fine.
		FILE.delete();
	}

	static List<String> lines() {
		try {
			// A missing file reads as no lines, which is the state right after clear and before su
			// has written anything.
			return FILE.exists() ? Files.readAllLines(FILE.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
		} catch (IOException e) {
			// An unreadable log fails the test instead of passing as empty.
			throw new AssertionError(e);
		}
	}

	/** su got exactly these lines, in this order; the log is cleared for the next step. */
	static void assertSent(String... expected) {
		assertEquals(Arrays.asList(expected), lines());
		clear();
	}
}
