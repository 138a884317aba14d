package com.bralefen.SilverDollarShooterGame.GameModes.TimedHighScore;

import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

public class TimedModeGame extends SilverDollarShooterGame {

    public TimedModeGame() {
        // The state is created here, before create(), so create() can pass it to the mode and the
        // cast there holds.
        mGameState = new TimedModeGameState();
    }

    @Override
    public void create() {
        super.create();
        mGameModel = new TimedHighScoreMode(mModelWidth, mModelHeight, mResolution, mWorld, (TimedModeGameState) mGameState);

        mGameModel.setSoundEnabled(mGamePreferences.getBoolean("soundEnabled", true));
        mGameModel.setVibrationEnabled(mGamePreferences.getBoolean("vibrationEnabled", true));

        mGameModel.setGameRunningState(1);

        int highScore;
        // If the stored high score is not an int, it is read as a long and narrowed to int.
        // Libgdx's getInteger returns 0 when the key is absent.
        try {
            highScore = mGamePreferences.getInteger("highScoreTimed");
        } catch (ClassCastException e) {
            highScore = (int) mGamePreferences.getLong("highScoreTimed");
        }
        mGameModel.setHighScore(highScore);
    }

    @Override
    public void pause() {
        super.pause();
        // pause may run before create has built the model.
        if (mGameModel != null) {
            mGamePreferences.putInteger("highScoreTimed", mGameModel.getHighScore());
            mGamePreferences.flush();
        }
    }

}
