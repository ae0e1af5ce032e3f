package com.welrotor.android.androidsystempro;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines that the su stand-in (stubs/bin/su) recorded in the file that SU_LOG names. Each
 * RunAsRoot call is its own su process that nobody waits for, so a test waits for its lines.
 */
final class SuLog {
	static final String MOUNT = "mount -o remount,rw /system";
	private static final File FILE = new File(System.getenv("SU_LOG"));

	static void clear() {
		FILE.delete();
	}

	static List<String> lines() {
		try {
			return FILE.exists() ? Files.readAllLines(FILE.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	static void await(String... expected) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			if (lines().containsAll(Arrays.asList(expected)))
				return;
			Thread.sleep(50);
		}
		fail("su got " + lines() + ", not all of " + Arrays.asList(expected));
	}
}
