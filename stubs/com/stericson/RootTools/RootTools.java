/*
 * Stand-in for the RootTools library, which no registry these machines reach serves: only the
 * three checks that the app makes, done for real against this process's PATH.
 */
package com.stericson.RootTools;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class RootTools {

	// An executable su on PATH.
	public static boolean isRootAvailable() {
		return onPath("su");
	}

	// An executable busybox on PATH.
	public static boolean isBusyboxAvailable() {
		return onPath("busybox");
	}

	// su starts, takes "exit" and ends with status 0.
	public static boolean isAccessGiven() {
		try {
			Process p = Runtime.getRuntime().exec("su");
			OutputStream os = p.getOutputStream();
			os.write("exit\n".getBytes());
			os.close();
			return p.waitFor() == 0;
		} catch (IOException e) {
			return false;
		} catch (InterruptedException e) {
			return false;
		}
	}

	private static boolean onPath(String name) {
		String path = System.getenv("PATH");
		if (path == null)
			return false;
		for (String dir : path.split(File.pathSeparator)) {
			if (new File(dir, name).canExecute())
				return true;
		}
		return false;
	}
}
