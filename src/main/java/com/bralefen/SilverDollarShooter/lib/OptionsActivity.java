package com.bralefen.SilverDollarShooter.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.bralefen.SilverDollarShooterGame.Constants;

/**
 * @brief Allows players to change sound and vibration effects
 * 
 */
public class OptionsActivity extends BaseActivity {
	
	// Dialog IDs
	static private final int DIALOG_CLEAR_HIGH_SCORES = 0;

	// References to widgets within the activity layout.
	private Button mClearHighScoreButton;
	private CheckBox mSoundEnabledCheckBox;
	private CheckBox mVibrationEnabledCheckBox;

	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the XML layout
		setContentView(R.layout.options);

		// Grabs references to all the widgets
		mClearHighScoreButton = (Button) findViewById(R.id.clear_high_scores_button);
		// The checkbox states are loaded in onResume rather than here, so they reflect the stored
		// preferences every time the activity returns.
		mSoundEnabledCheckBox = (CheckBox) findViewById(R.id.options_sound_checkbox);
		mVibrationEnabledCheckBox = (CheckBox) findViewById(R.id.options_vibration_checkbox);

		// Defines the view click listeners
		mClearHighScoreButton.setOnClickListener(mClearHighScoreListener);

		// Analytics name of this activity
		mActivityName = Analytics.OPTIONS_ACTIVITY_STRING;
		
	}

	@Override
	public void onResume() {
		// Both options default to true when their keys are absent, so on first run sound and
		// vibration are on.
		super.onResume();

		// Grab the preferences
		mSoundEnabledCheckBox.setChecked(mGamePreferences.getBoolean(Constants.SOUND_ENABLED_KEY, true));
		mVibrationEnabledCheckBox.setChecked(mGamePreferences.getBoolean(Constants.VIBRATION_ENABLED_KEY, true));
	}
	
	@Override
	protected void onPause() {
		// Save the options state
		mGamePreferencesEditor.putBoolean(Constants.SOUND_ENABLED_KEY, mSoundEnabledCheckBox.isChecked());
		mGamePreferencesEditor.putBoolean(Constants.VIBRATION_ENABLED_KEY, mVibrationEnabledCheckBox.isChecked());
		// commit writes everything pending in the shared editor, including any high-score reset
		// staged by clearHighScore.
		mGamePreferencesEditor.commit();
		
		// super runs last, so BaseActivity's exit event is sent only after the options are saved.
		super.onPause();
	}

	/*----------CREATE ONCLICKLISTENERS TO TELL MENU BUTTONS WHAT TO DO----------*/
	// Ask for confirmation before clearing the high scores
	View.OnClickListener mClearHighScoreListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Notify Google Analytics
			Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, Analytics.CLEAR_HIGH_SCORES_STRING, 0);
			
			// showDialog reuses the dialog that onCreateDialog built on the first call for this
			// id.
			showDialog(DIALOG_CLEAR_HIGH_SCORES);
		}
	};

	// Reset the stored high scores; they are committed in onPause
	public void clearHighScore()
	{
		// The scores are written as longs to the same preferences file as the options. They are
		// only staged here and stored by the commit in onPause.
		mGamePreferencesEditor.putLong(Constants.HIGH_SCORE_KEY_CLASSIC, 0);
		mGamePreferencesEditor.putLong(Constants.HIGH_SCORE_KEY_TIMED_MODE, 0);
	}
	
	/*----------CREATE DIALOGS TO SHOW USER WHEN CLEARING HIGH SCORES----------*/
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		// Create different dialogs and handlers based on the id passed in
		switch (id) {
		case DIALOG_CLEAR_HIGH_SCORES:
			
			// Create the themed alert builder
			AlertDialog.Builder builder;
			// The wrapper applies DialogStyle to the views the builder creates.
			builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.DialogStyle));
			
			// build the actual dialog
			builder
				.setTitle(R.string.clear_high_scores_dialog_title)
				.setMessage(R.string.confirm_clear_high_scores)
				.setPositiveButton(R.string.clear_high_scores_positive,
								   new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Notify Google Analytics
											Analytics.tracker.trackEvent(mActivityName + Analytics.CLEAR_HIGH_SCORES_DIALOG,
																		 Analytics.CLICKED_STRING,
																		 Analytics.CONFIRM_STRING,
																		 0);
											
											// This only stages the reset; the scores are stored
											// when leaving the activity triggers onPause.
											clearHighScore();
											
											dialog.dismiss();
											}
								   }
								  )
				.setNegativeButton(R.string.clear_high_scores_negative,
								   new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Notify Google Analytics
											Analytics.tracker.trackEvent(mActivityName + Analytics.CLEAR_HIGH_SCORES_DIALOG,
																		 Analytics.CLICKED_STRING,
																		 Analytics.CANCEL_STRING,
																		 0);
											
											dialog.dismiss();
				   			 				}
								   }
								  );
			dialog = builder.create();

			// Make sure dialog cannot be exited unless user makes modal dialog decision
	        dialog.setCancelable(false);
	        dialog.setCanceledOnTouchOutside(false);
	        
			break;
		default:
			// Any other id yields no dialog.
			dialog = null;
		}
		return dialog;
	}


}
