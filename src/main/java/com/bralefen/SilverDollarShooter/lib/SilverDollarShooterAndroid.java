/*
 * Base Android activity that hosts a libGDX game and runs its pause and game-over dialogs.
 * Subclasses create mGame, register this activity as its observer and build the view. update then
 * turns state changes into posted work: it starts the game on initialization and shows the
 * game-over dialog on game over. The back and menu keys go through handlePauseButtons, which
 * toggles mGamePaused and either pauses with the pause dialog or resumes. Dismissing the pause
 * dialog routes back through the same method, so the flag and the dialog stay in step. Lifecycle
 * hooks report time on screen and dialog clicks to the analytics tracker.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.RatioResolutionStrategy;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.GameModes.GameState;
import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

import java.util.Observable;
import java.util.Observer;

public abstract class SilverDollarShooterAndroid extends AndroidApplication implements Observer {

	/**
	 * Dialog ids passed to showDialog and switched on in both onCreateDialog and onPrepareDialog.
	 */
	protected static final int DIALOG_GAME_OVER_ID = 0;
	protected static final int DIALOG_PAUSED_ID = 1;

	protected AndroidApplicationConfiguration config;
	protected SharedPreferences mGamePreferences;

	protected String mActivityName;

	protected SilverDollarShooterGame mGame;
	protected View mGameView;
	protected RelativeLayout mGameLayout;

	public abstract void initializeViewListeners(View view);

	/**
	 * True between a pause and the matching resume; only handlePauseButtons flips it.
	 */
	private boolean mGamePaused;
	/**
	 * Wall-clock milliseconds taken in onResume and read in onPause to compute time on screen.
	 */
	long mPageViewStartTime;

	/**
	 * Pause-dialog views kept from onCreateDialog so the dialog's button listeners can read the
	 * checkbox states when clicked.
	 */
	TextView mPauseHighScoreText;
	CheckBox mSoundCheckBox;
	CheckBox mVibrationCheckBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useGL20 = false;
		config.useCompass = false;
		// Keeps the rendering surface at a 1.5 width-to-height ratio, for example 480 by 320, and
		// letterboxes the rest of the screen.
		RatioResolutionStrategy resolutionStrategy = new RatioResolutionStrategy(1.5f);
		config.resolutionStrategy = resolutionStrategy;

		mGamePaused = false;

		mGameLayout = new RelativeLayout(this);
		mGamePreferences = getSharedPreferences(Constants.SHARED_PREFERENCES_STRING, MODE_PRIVATE);
	}

	@Override    
	public void onBackPressed() {
		handlePauseButtons();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  { 
		boolean handled;
		// The menu key toggles pause the same way back does and is consumed; every other key keeps
		// its default handling.
		if( keyCode == KeyEvent.KEYCODE_MENU) { 
			handlePauseButtons();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void handlePauseButtons() {
		if (mGame.isGameModelInititialized()) {
			// only have something to resume if the model exists
			if (mGamePaused == false) {
				pauseGame();
			} else {
				resumeGame();
			}
			// Flipped after the call, so the next press or dismissal takes the other branch.
			// Example: the first press with false pauses and sets true, then dismissing the dialog
			// resumes and sets false.
			mGamePaused = !mGamePaused;
		}
	}

	private void pauseGame() {
		if (mGame != null) {
			mGame.pause();
			// Built by onCreateDialog the first time and refreshed by onPrepareDialog before every
			// later showing.
			showDialog(DIALOG_PAUSED_ID);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Integer division truncates to whole seconds, so 95,800 ms on screen is reported as 95.
		int timeOnPage = (int) ((System.currentTimeMillis() - mPageViewStartTime) / 1000);
		Analytics.tracker.trackEvent(mActivityName, Analytics.ACTIVITY_EXIT, "", timeOnPage);
	}

	@Override
	protected void onResume() {
		// The page view is logged before super.onResume, and the start time is taken after it, so
		// onPause measures from this point.
		Analytics.tracker.trackPageView(mActivityName);
		super.onResume();
		mPageViewStartTime = System.currentTimeMillis(); 
	}

	/**
	 * Runs on every dismissal of the pause dialog, including a back-key cancel, and resumes
	 * through handlePauseButtons so mGamePaused is cleared as well.
	 */
	protected DialogInterface.OnDismissListener resumeOnDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			Analytics.tracker.trackEvent(mActivityName + Analytics.PAUSE_DIALOG, Analytics.CLICKED_STRING, Analytics.RESUME_STRING, 0);
			handlePauseButtons();
		}
	};

	private void resumeGame() {
		if (mGame != null) {
			mGame.resumeGame();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Undoes the registerObserver call that the subclass makes in onCreate, before the
		// activity is torn down.
		mGame.unregisterObserver(this);
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		// Zero animation resources suppress the exit transition back to the previous screen.
		overridePendingTransition(0, 0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder;
		View layout;
		LayoutInflater inflater;

		switch (id) {
		case DIALOG_GAME_OVER_ID:
			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			layout = inflater.inflate(R.layout.game_over_dialog, (ViewGroup) findViewById(R.id.game_over_dialog_layout_root));
			// Subclass hook that attaches extra listeners to the inflated dialog views.
			initializeViewListeners(layout);
			TextView highScoreText = (TextView) layout.findViewById(R.id.high_score_text);
			TextView scoreText = (TextView) layout.findViewById(R.id.score_text);
			TextView bonusText = (TextView) layout.findViewById(R.id.bonus_text);
			TextView totalScoreText = (TextView) layout.findViewById(R.id.total_score_text);

			// These values only cover the first showing; onPrepareDialog rewrites them each later
			// time the dialog is shown.
			highScoreText.setText("" + mGame.getHighScore());
			scoreText.setText("" + mGame.getScore());
			bonusText.setText("" + mGame.getBonus());
			totalScoreText.setText("" + mGame.getTotalScore());

			builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.DialogStyle));
			builder.setView(layout)
			.setPositiveButton(R.string.restart_game_string, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Analytics.tracker.trackEvent(mActivityName + Analytics.GAME_OVER_DIALOG, Analytics.CLICKED_STRING, Analytics.RESTART_GAME_STRING, 0);
					// user wants to restart the game
					mGame.startGame();
				}
			})
			.setNegativeButton(R.string.main_menu_string, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Analytics.tracker.trackEvent(mActivityName + Analytics.GAME_OVER_DIALOG, Analytics.CLICKED_STRING, Analytics.MAIN_MENU_STRING, 0);
					// kill the activity so user goes back to main menu
					finish();
				}
			});
			dialog = builder.create();
			// Neither back nor an outside touch closes the game-over dialog, so only the restart
			// or main menu button leaves it.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			break;
		case DIALOG_PAUSED_ID:
			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			layout = inflater.inflate(R.layout.pause_dialog, (ViewGroup) findViewById(R.id.pause_dialog_layout_root));
			initializeViewListeners(layout);

			mSoundCheckBox = (CheckBox) layout.findViewById(R.id.pause_sound_checkbox);
			mSoundCheckBox.setChecked(mGame.isSoundEnabled());
			mVibrationCheckBox = (CheckBox) layout.findViewById(R.id.pause_vibration_checkbox);
			mVibrationCheckBox.setChecked(mGame.isVibrationEnabled());

			mPauseHighScoreText = (TextView) layout.findViewById(R.id.pause_high_score_text);

			mPauseHighScoreText.setText("" + mGame.getHighScore());

			builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.DialogStyle));
			builder.setView(layout)
			.setPositiveButton(R.string.resume_string, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Sound and vibration choices reach the game only through a button press;
					// cancelling with back leaves the game's settings unchanged.
					mGame.setSoundEnabled(mSoundCheckBox.isChecked());
					mGame.setVibrationEnabled(mVibrationCheckBox.isChecked());
					// Dismissing fires resumeOnDismissListener, which does the actual resume.
					dialog.dismiss();
				}
			})
			.setNegativeButton(R.string.main_menu_string, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Analytics.tracker.trackEvent(mActivityName + Analytics.PAUSE_DIALOG, Analytics.CLICKED_STRING, Analytics.MAIN_MENU_STRING, 0);
					// The checkbox states are copied into the game before finish closes the
					// activity.
					mGame.setSoundEnabled(mSoundCheckBox.isChecked());
					mGame.setVibrationEnabled(mVibrationCheckBox.isChecked());
					finish();
				}
			});
			dialog = builder.create();
			dialog.setOnDismissListener(resumeOnDismissListener);
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		// Called before each showing of a dialog, after its first creation too, so scores and
		// settings reflect the current game.
		switch (id) {
		case DIALOG_GAME_OVER_ID:
			Analytics.tracker.trackEvent(mActivityName, Analytics.DIALOG_DISPLAYED_STRING, Analytics.GAME_OVER_STRING, 0);
			TextView highScoreText = (TextView) dialog.findViewById(R.id.high_score_text);
			TextView scoreText = (TextView) dialog.findViewById(R.id.score_text);
			TextView bonusText = (TextView) dialog.findViewById(R.id.bonus_text);
			TextView totalScoreText = (TextView) dialog.findViewById(R.id.total_score_text);

			highScoreText.setText("" + mGame.getHighScore());
			scoreText.setText("" + mGame.getScore());
			bonusText.setText("" + mGame.getBonus());
			totalScoreText.setText("" + mGame.getTotalScore());
			break;
		case DIALOG_PAUSED_ID:
			Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, Analytics.PAUSE_STRING, 0);
			CheckBox soundCheckBox = (CheckBox) dialog.findViewById(R.id.pause_sound_checkbox);
			soundCheckBox.setChecked(mGame.isSoundEnabled());
			CheckBox vibrationCheckBox = (CheckBox) dialog.findViewById(R.id.pause_vibration_checkbox);
			vibrationCheckBox.setChecked(mGame.isVibrationEnabled());

			TextView pauseHighScoreText = (TextView) dialog.findViewById(R.id.pause_high_score_text);
			pauseHighScoreText.setText("" + mGame.getHighScore());
			break;
		default:
			break;
		}
		super.onPrepareDialog(id, dialog, args);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// pause the game when the options menu opens
		mGame.pause();
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
		// resume the game when the options menu closes
		mGame.resumeGame();
		super.onOptionsMenuClosed(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		case R.id.menu_item_resume:
			mGame.resumeGame();
			handled = true;
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	/**
	 * Reacts to game state changes by posting the work
	 * to the UI handler: GAME_INITIALIZED restarts the game,
	 * GAME_OVER shows the game over dialog.
	 */
	@Override
	public void update(Observable observable, Object data) {
		// The observable must be a GameState; anything else throws ClassCastException here. Other
		// running states are ignored.
		GameState gameState = (GameState) observable;
		int gameRunningState = gameState.getGameRunningState();

		if (gameRunningState == GameState.GAME_INITIALIZED) {
			// Posted rather than run inline, so startGame and showDialog execute on the handler's
			// thread rather than on the thread that notified the observer.
			handler.post(new Runnable() {
				@Override
				public void run() {
					mGame.startGame();
				}
			});
		} else if (gameRunningState == GameState.GAME_OVER) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					showDialog(DIALOG_GAME_OVER_ID);
				}
			});
		}
	}
}
