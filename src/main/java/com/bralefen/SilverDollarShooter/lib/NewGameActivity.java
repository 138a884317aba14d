package com.bralefen.SilverDollarShooter.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * @brief Launches new game activities based on game mode selected
 * 
 */
public class NewGameActivity extends BaseActivity {
	
	// Buttons contained within the UI
	private Button mClassicModeButton;
	private Button mTimedModeButton;

	// Intents that launch new activities
	protected Intent mClassicModeIntent;
	/**
	 * The listeners read these fields at click time, so any assignment made before a click takes
	 * effect.
	 */
	protected Intent mTimedModeIntent;

	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the XML layout
		setContentView(R.layout.new_game_list);

		// Grabs references to all the buttons
		mClassicModeButton = (Button) findViewById(R.id.classic_mode_button);
		mTimedModeButton = (Button) findViewById(R.id.timed_mode_button);

		// Defines the view click listeners
		mClassicModeButton.setOnClickListener(mClassicModeListener);
		// These listeners are instance field initializers, which run during construction, so they
		// are already non-null when onCreate runs.
		mTimedModeButton.setOnClickListener(mTimedModeListener);

		// Analytics name of this activity
		mActivityName = Analytics.NEW_GAME_ACTIVITY_STRING;
		
	}

	/*----------CREATE ONCLICKLISTENERS TO TELL MENU BUTTONS WHAT TO DO----------*/
	// Load classic mode to begin game
	View.OnClickListener mClassicModeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Notify Google Analytics
			Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, Analytics.CLASSIC_MODE_STRING, 0);
			
			// Launches whatever mClassicModeIntent holds at the moment of the click.
			startActivity(mClassicModeIntent);
			}
	};

	// Load timed mode to begin game
	View.OnClickListener mTimedModeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Notify Google Analytics
			Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, Analytics.TIMED_MODE_STRING, 0);
			
			// Launches whatever mTimedModeIntent holds at the moment of the click.
			startActivity(mTimedModeIntent);
			}
	};
}
