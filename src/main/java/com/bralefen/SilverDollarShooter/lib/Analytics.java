package com.bralefen.SilverDollarShooter.lib;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * @brief General purpose static class
 * 
 * This class is designed to hold all the static constant strings needed by
 * Google Analytics as well as the instance of the tracker itself
 * 
 */
public class Analytics {
	
	// Google Analytics tracker object
	public static GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();

	// Dispatch interval for the tracker.
	public static final int GOOGLE_ANALYTICS_DISPATCH_INTERVAL = 10;

	// Dry-run flag for analytics reporting.
	public static final boolean ANALYTICS_DRY_RUN = false;

	// Google Analytics event strings
	public static final String ACTIVITY_EXIT = "Completed Page View";
	/**
	 * Dialog names are appended to an activity name to form an event category, e.g.
	 * OPTIONS_ACTIVITY_STRING + CLEAR_HIGH_SCORES_DIALOG gives
	 * "/StartupActivity/OptionsActivity/ClearHighScoresDialog".
	 */
	public static final String CLEAR_HIGH_SCORES_DIALOG = "/ClearHighScoresDialog";

	public static final String GAME_OVER_DIALOG = "/GameOverDialog";
	public static final String PAUSE_DIALOG = "/PauseDialog";

	public static final String AD_CATEGORY_STRING = "Ads";
	/**
	 * Used as the event action for every button click, with the button's label as the event label
	 * and 0 as the value.
	 */
	public static final String CLICKED_STRING = "Clicked";

	public static final String DIALOG_DISPLAYED_STRING = "Dialog Displayed";
	public static final String AD_LOAD_SUCCEEDED_STRING = "Successfully Loaded Ad";

	public static final String AD_LOAD_FAILED_STRING = "Failed to Load Ad";
	public static final String AD_LOAD_OPEN_ALLOCATION_STRING = "Open Allocation Load";
			

	// Game menu and button labels
	public static final String NEW_GAME_STRING = "New Game Button";
	public static final String OPTIONS_STRING = "Options Button";
	public static final String HELP_STRING = "Help Button";
	public static final String ABOUT_STRING = "About Button";
	public static final String TWITTER_STRING = "Twitter Button";
	public static final String FACEBOOK_STRING = "Facebook Button";

	// New game menu labels
	public static final String TIMED_MODE_STRING = "Timed Mode Button";
	public static final String CLASSIC_MODE_STRING = "Classic Mode Button";
	
	// Resume menu labels
	public static final String RESUME_STRING = "Resume Button";
	public static final String RESTART_GAME_STRING = "Restart Button";
	public static final String MAIN_MENU_STRING = "Main Menu Button";

	// Options menu labels
	public static final String CLEAR_HIGH_SCORES_STRING = "Clear High Scores Button";

	// In-game menu labels (pause and game over)
	public static final String PAUSE_STRING = "Pause Button";
	public static final String GAME_OVER_STRING = "Game Over Dialog";

	// Clear high scores dialog labels
	public static final String CANCEL_STRING = "Cancel";
	public static final String CONFIRM_STRING = "OK";

	// About page labels
	public static final String DEVELOPER_MARKET_STRING = "Developer Market Page Button";
	public static final String DEVELOPER_WEBSITE_STRING = "Developer Website Button";
	
	// Activity identifiers
	public static final String STARTUP_ACTIVITY_STRING = "/StartupActivity";
	/**
	 * Activity names nest like paths, e.g. TIMED_MODE_ACTIVITY_STRING is
	 * "/StartupActivity/NewGameActivity/TimedModeActivity". Each one must be declared after the
	 * name it extends, since Java rejects forward references in these initializers.
	 */
	public static final String NEW_GAME_ACTIVITY_STRING = STARTUP_ACTIVITY_STRING + "/NewGameActivity";
	public static final String TIMED_MODE_ACTIVITY_STRING = NEW_GAME_ACTIVITY_STRING + "/TimedModeActivity";
	public static final String CLASSIC_MODE_ACTIVITY_STRING = NEW_GAME_ACTIVITY_STRING + "/ClassicModeActivity";
	public static final String OPTIONS_ACTIVITY_STRING = STARTUP_ACTIVITY_STRING + "/OptionsActivity";
	public static final String HELP_ACTIVITY_STRING = STARTUP_ACTIVITY_STRING + "/HelpActivity";
	public static final String ABOUT_ACTIVITY_STRING = STARTUP_ACTIVITY_STRING + "/AboutActivity";
	/**
	 * Unlike the names above, this one is not a path.
	 */
	public static final String UNKNOWN_ACTIVITY = "Unknown Activity";
}
