/*
 * Main menu activity that sets up crash reporting and an analytics session, shows an Eula, and
 * wires the menu buttons to launch intents. Each listener logs a click event and then starts its
 * intent. The tweet and facebook intents are built here from string resources. The new-game,
 * options, help and about intents and both API keys are left for subclasses to set before the
 * listeners or onCreate read them.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bugsense.trace.BugSenseHandler;

/**
 * The class that starts the Silver Dollar Shooter
 * app.
 */
public abstract class StartupActivity extends BaseActivity {

	private Button mNewGameButton;
	private Button mOptionsButton;
	private Button mHelpButton;
	private Button mAboutButton;

	private ImageView mTweetButton;
	private ImageView mFacebookButton;

	/**
	 * Started unchanged by the matching click listener; a subclass must assign each one before its
	 * button can be pressed.
	 */
	protected Intent mNewGameIntent;
	protected Intent mOptionsIntent;
	protected Intent mHelpIntent;
	protected Intent mAboutIntent;
	protected Intent mTweetIntent;
	protected Intent mFacebookIntent;

	/**
	 * Read in onCreate right after super.onCreate, so a subclass must assign them in a field
	 * initializer or before calling super.onCreate.
	 */
	protected String mBugsenseAPIKey;
	protected String mAnalyticsAPIKey;

	View.OnClickListener mNewGameButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.NEW_GAME_STRING, 0);
			startActivity(mNewGameIntent);
			// Zero animations suppress the transition into the game screen.
			overridePendingTransition(0, 0);
		}
	};

	View.OnClickListener mOptionsButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.OPTIONS_STRING, 0);
			startActivity(mOptionsIntent);
		}
	};

	View.OnClickListener mHelpButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.HELP_STRING, 0);
			startActivity(mHelpIntent);
		}
	};

	View.OnClickListener mAboutButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.ABOUT_STRING, 0);
			startActivity(mAboutIntent);
		}
	};
	
	View.OnClickListener mTweetButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.TWITTER_STRING, 0);
			startActivity(mTweetIntent);
		}
	};
	
	View.OnClickListener mFacebookButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Analytics.tracker.trackEvent(Analytics.STARTUP_ACTIVITY_STRING, Analytics.CLICKED_STRING, Analytics.FACEBOOK_STRING, 0);
			startActivity(mFacebookIntent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		// setup bugsense to log anything that goes wrong with the app
		BugSenseHandler.setup(this, mBugsenseAPIKey);

		mActivityName = Analytics.STARTUP_ACTIVITY_STRING;

		Analytics.tracker.setDebug(false);
		Analytics.tracker.setDryRun(Analytics.ANALYTICS_DRY_RUN);
		
		PackageInfo appVerInfo = Util.getPackageInfo(this);

		// session scoped custom variables
		Analytics.tracker.setCustomVar(1, "Version_Code", "" + appVerInfo.versionCode, 2);
		Analytics.tracker.setCustomVar(2, "Version_Name", appVerInfo.versionName, 2);
		Analytics.tracker.startNewSession(mAnalyticsAPIKey, Analytics.GOOGLE_ANALYTICS_DISPATCH_INTERVAL, this);
		
		Eula eula = new Eula(this);
		// Shown before the menu buttons are looked up and wired.
		eula.show();

		mNewGameButton = (Button) findViewById(R.id.new_game_button);
		mOptionsButton = (Button) findViewById(R.id.options_button);
		mHelpButton = (Button) findViewById(R.id.help_button);
		mAboutButton = (Button) findViewById(R.id.about_button);

		mTweetButton = (ImageView) findViewById(R.id.tweet_button);
		mFacebookButton = (ImageView) findViewById(R.id.facebook_button);

		mNewGameButton.setOnClickListener(mNewGameButtonListener);
		mOptionsButton.setOnClickListener(mOptionsButtonListener);
		mHelpButton.setOnClickListener(mHelpButtonListener);
		mAboutButton.setOnClickListener(mAboutButtonListener);

		// ACTION_VIEW hands the parsed URI to whatever app handles it, such as a browser.
		mTweetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_twitter_url)));
		mTweetButton.setOnClickListener(mTweetButtonListener);
		mFacebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_facebook_url)));
		mFacebookButton.setOnClickListener(mFacebookButtonListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
