// Stand-in for the Google Analytics tracker for Android: there is no analytics server here, so it
// logs each page view and event instead of sending it.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {
	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * Empty, like the next three; the real tracker opens a session and keeps these settings.
	 */
	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
	}

	public void setCustomVar(int index, String name, String value, int scope) {
	}

	public void setDebug(boolean debug) {
	}

	public void setDryRun(boolean dryRun) {
	}

	public void trackPageView(String page) {
		Log.i(TAG, "page view " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		Log.i(TAG, "event " + category + " " + action + " " + label + " " + value);
	}
}
