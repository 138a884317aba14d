package com.bralefen.SilverDollarShooter.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.SilverDollarShooterGame.GameModes.Classic.ClassicModeGame;

/**
 * @brief Runs the game with Classic Mode rules, or no rules.
 * 
 */
public class ClassicModeActivity extends SilverDollarShooterAndroid {

	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The game object must exist and have its observer before the view is built from it below.
		super.onCreate(savedInstanceState);

		// reset temp game to ClassicModeGame
		mGame = new ClassicModeGame();
		
		// This activity receives the game's notifications through the observer interface.
		mGame.registerObserver(this);
		
	    // reroute the view to the Classic Mode Game View
		mGameView = initializeForView(mGame, config);
		
		// Add GameView to game layout
		RelativeLayout.LayoutParams gameParams =
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The view is sized to its content and centered horizontally in the game layout.
		gameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mGameLayout.addView(mGameView, gameParams);

		// Analytics name of this activity
		mActivityName = Analytics.CLASSIC_MODE_ACTIVITY_STRING;
		
	}

	/**
	 * No listeners are attached here. The parent's contract still requires the override.
	 */
	@Override
	public void initializeViewListeners(View v) {
		// Intentionally empty: this activity registers no view listeners
	}
	
}
