/*
 * Adds to GameState a flag that records whether a clock has spawned in the current target-wave
 * sublevel; startNewGame and resetTargetWaveSublevel both clear it after the base reset, so one
 * clock can appear per sublevel.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.TimedHighScore;

import com.bralefen.SilverDollarShooterGame.GameModes.GameState;

public class TimedModeGameState extends GameState {

    private boolean mSpawnedClockForSublevel = false;

    @Override
    public void startNewGame() {
        super.startNewGame();
        mSpawnedClockForSublevel = false;
    }

    @Override
    public void resetTargetWaveSublevel() {
        super.resetTargetWaveSublevel();
        mSpawnedClockForSublevel = false;
    }

    public void setSpawnedClockForSublevel(boolean spawnedClockForSublevel) {
        mSpawnedClockForSublevel = spawnedClockForSublevel;
    }

    public boolean hasSpawnedClockForSublevel() {
        return mSpawnedClockForSublevel;
    }

}
