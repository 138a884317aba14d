/*
 * Builds the classic-mode application. The constructor creates the classic game state early,
 * because create passes it to the new ClassicMode. create then restores sound and vibration
 * settings, marks the model initialized and loads the stored classic high score. On pause, the
 * high score is written back to preferences.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.Classic;

import com.badlogic.gdx.Gdx;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.GameModes.GameState;
import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

public class ClassicModeGame extends SilverDollarShooterGame {
	
	/**
	 * The state must exist before create, because create hands it to ClassicMode and the observer
	 * methods use it.
	 */
	public ClassicModeGame() {
		mGameState = new ClassicModeGameState();
	}
	
	@Override
	public void create() {
		// The base create must run first, because it sets the model size, resolution, world and
		// preferences used below.
		super.create();
		mGameModel = new ClassicMode(mModelWidth, mModelHeight, mResolution, mWorld, mGameState);
		mGameModel.setSoundEnabled(mGamePreferences.getBoolean(Constants.SOUND_ENABLED_KEY, true));
		mGameModel.setVibrationEnabled(mGamePreferences.getBoolean(Constants.VIBRATION_ENABLED_KEY, true));
		mGameModel.setGameRunningState(GameState.GAME_INITIALIZED);
		int highScore;
		// Older versions may have stored the high score as a long
		try {
			// If no high score is stored, libGDX returns 0 here.
			highScore = mGamePreferences.getInteger(Constants.HIGH_SCORE_KEY_CLASSIC);
		} catch (ClassCastException e) {
			// A stored long is narrowed to int, so values beyond the int range would wrap.
			highScore = (int) mGamePreferences.getLong(Constants.HIGH_SCORE_KEY_CLASSIC);
		}
		mGameModel.setHighScore(highScore);
	}
	
	public int getTargetsMissed() {
		return ((ClassicMode) mGameModel).getTargetsMissed();
	}
	
	@Override
	public void pause() {
		Gdx.app.log("BackButton", "ClassicModeGame.pause()");
		// The base pause runs first; it records the running state and pauses the model. The high
		// score is saved only when a model exists.
		super.pause();
		if (mGameModel != null) {
			Gdx.app.log("BackButton", "ClassicModeGame.pause(); mGameModel != null");
			mGamePreferences.putInteger(Constants.HIGH_SCORE_KEY_CLASSIC, mGameModel.getHighScore());
			mGamePreferences.flush();
		} else {
			Gdx.app.log("BackButton", "ClassicModeGame.pause(); mGameModel == null");
		}
	}

}
