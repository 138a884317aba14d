package com.bralefen.SilverDollarShooter.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bralefen.SilverDollarShooterGame.Constants;

/**
 * @brief Inheritable activity for similar game activities
 * 
 * This class is designed to contain the common functionality of menu and
 * game mode activities
 * 
 */
public abstract class BaseActivity extends Activity {
	
	// Necessary SharedPreferences objects
	protected SharedPreferences mGamePreferences;
	/**
	 * A single editor is created in onCreate and shared by subclasses; its changes are stored only
	 * when a subclass calls commit.
	 */
	protected SharedPreferences.Editor mGamePreferencesEditor;

	// Stores the start time of the activity for page view time tracking
	protected long mPageViewStartTime;

	// String detailing "package name" of current activity
	protected String mActivityName;


	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialize SharedPreferences objects
		mGamePreferences = getSharedPreferences(Constants.SHARED_PREFERENCES_STRING, MODE_PRIVATE);
		// The ".highScores" file also holds the sound and vibration options.
		mGamePreferencesEditor = mGamePreferences.edit();

	}

	/**
	 * Called when the activity is about to become visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Called when the activity is all launched and ready to use.
	 */
	@Override
	protected void onResume() {
		// Notify Google Analytics of page view
		 Analytics.tracker.trackPageView(mActivityName);
		
		// mActivityName must already be set by the subclass's onCreate, because the page view is
		// reported before anything else runs here.
		super.onResume();
		
		// Grab the page view start time, in milliseconds
		mPageViewStartTime = System.currentTimeMillis();
	}

	/**
	 * Called when the activity loses focus.
	 */
	@Override
	protected void onPause() {
		// The elapsed time is measured from the last onResume and truncated to whole seconds
		// before the int cast, e.g. 2999 ms reports 2.
		super.onPause();
		
		// Grab the page view end time, in milliseconds and convert to seconds
		long pageViewTimeInSeconds = (System.currentTimeMillis() - mPageViewStartTime)/1000;
		
		// Notify Google Analytics of event
        Analytics.tracker.trackEvent(mActivityName,
                Analytics.ACTIVITY_EXIT,
                "",
                (int)pageViewTimeInSeconds);
	}

	/**
	 * Called when the activity is no longer visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}
}
