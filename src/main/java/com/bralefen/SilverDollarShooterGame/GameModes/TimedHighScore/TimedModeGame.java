/*
 * Application class for the timed mode. The constructor creates the game state. create builds a
 * TimedHighScoreMode that shares that state, applies the sound and vibration preferences (both
 * default on) and loads the stored high score. pause writes the high score back.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.TimedHighScore;

import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.GameModes.GameState;
import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

public class TimedModeGame extends SilverDollarShooterGame {

    public TimedModeGame() {
        mGameState = new TimedModeGameState();
    }

    @Override
    public void create() {
        super.create();
        mGameModel = new TimedHighScoreMode(mModelWidth, mModelHeight, mResolution, mWorld, (TimedModeGameState) mGameState);

        mGameModel.setSoundEnabled(mGamePreferences.getBoolean(Constants.SOUND_ENABLED_KEY, true));
        mGameModel.setVibrationEnabled(mGamePreferences.getBoolean(Constants.VIBRATION_ENABLED_KEY, true));

        mGameModel.setGameRunningState(GameState.GAME_INITIALIZED);

        int highScore;
        try {
            // The stored value may have been saved as a long; the ClassCastException fallback
            // reads it that way and narrows it to int.
            highScore = mGamePreferences.getInteger(Constants.HIGH_SCORE_KEY_TIMED_MODE);
        } catch (ClassCastException e) {
            highScore = (int) mGamePreferences.getLong(Constants.HIGH_SCORE_KEY_TIMED_MODE);
        }
        mGameModel.setHighScore(highScore);
    }

    @Override
    public void pause() {
        super.pause();
        // Skipped if create has not built the model yet; flush writes the preference out right
        // away.
        if (mGameModel != null) {
            mGamePreferences.putInteger(Constants.HIGH_SCORE_KEY_TIMED_MODE, mGameModel.getHighScore());
            mGamePreferences.flush();
        }
    }

}
