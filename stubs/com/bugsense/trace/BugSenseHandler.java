// Stand-in for the BugSense crash reporting service, which can't be reached here: it reports nothing.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {
	/**
	 * Empty; BugSense itself installs a crash handler here.
	 */
	public static void setup(Context context, String apiKey) {
	}
}
