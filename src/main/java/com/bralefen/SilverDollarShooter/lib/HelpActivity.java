/*
 * Static help screen: after the base activity's setup it inflates the help layout and sets the
 * inherited mActivityName to the help analytics string.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.os.Bundle;

/**
 * @brief Explains the game modes and targets
 * 
 */
public class HelpActivity extends BaseActivity {

	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the XML layout
		setContentView(R.layout.help);

		// Analytics name of this activity
		mActivityName = Analytics.HELP_ACTIVITY_STRING;
	}
}
