/*
 * Timed game mode activity: creates a TimedModeGame, registers itself as its observer, embeds the
 * libGDX view horizontally centred in the shared layout, and names itself for analytics.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.SilverDollarShooterGame.GameModes.TimedHighScore.TimedModeGame;

public class TimedModeActivity extends SilverDollarShooterAndroid {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mGame = new TimedModeGame();
		// Registered before initializeForView hands the game to libGDX, so update sees state
		// changes from the game's start onward.
		mGame.registerObserver(this);

		// create the libGDX game view
		mGameView = initializeForView(mGame, config);

		RelativeLayout.LayoutParams gameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		// add everything to the GameActivities layout
		mGameLayout.addView(mGameView, gameParams);

		mActivityName = Analytics.TIMED_MODE_ACTIVITY_STRING;
	}

	@Override
	public void initializeViewListeners(View view) {
		// nothing to do here
	}
}
