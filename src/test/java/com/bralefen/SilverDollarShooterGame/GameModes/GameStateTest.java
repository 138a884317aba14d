/*
 * Unit-tests GameState through a ClassicModeGameState without Robolectric. Bonus and accuracy must
 * stay zero until shots are recorded; with 3 hits in 4 shots, accuracy is 0.75 and the bonus is 8
 * on a score of 10. startNewGame must reset the score and accuracy and set the state to running. A
 * running state set outside the valid range must be stored as game over, and every set must notify
 * observers.
 */
package com.bralefen.SilverDollarShooterGame.GameModes;

import static org.junit.Assert.assertEquals;

import com.bralefen.SilverDollarShooterGame.GameModes.Classic.ClassicModeGameState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class GameStateTest {

    private final GameState mState = new ClassicModeGameState();

    @Test
    public void bonusAndAccuracyFollowTheShotsHit() {
        // A score with no shots recorded gives no bonus, and accuracy avoids dividing by zero
        // shots.
        mState.addScore(10);
        assertEquals(0, mState.getBonus());
        assertEquals(0, mState.getScorePlusBonus());
        assertEquals(0f, mState.getAccuracy(), 0);

        for (int shot = 0; shot < 4; shot++) {
            mState.incrementShotsTaken();
        }
        for (int hit = 0; hit < 3; hit++) {
            mState.incrementShotsHit();
        }
        assertEquals(0.75f, mState.getAccuracy(), 0);
        assertEquals(8, mState.getBonus());
        assertEquals(18, mState.getScorePlusBonus());

        mState.startNewGame();
        assertEquals(0, mState.getScore());
        assertEquals(0f, mState.getAccuracy(), 0);
        assertEquals(GameState.GAME_RUNNING, mState.getGameRunningState());
    }

    @Test
    public void runningStateOutOfRangeBecomesGameOverAndIsReported() {
        final List<Integer> seen = new ArrayList<Integer>();
        mState.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                seen.add(((GameState) observable).getGameRunningState());
            }
        });
        mState.setGameRunningState(GameState.GAME_PAUSED);
        mState.setGameRunningState(5);
        mState.setGameRunningState(GameState.GAME_UNINITIALIZED);
        mState.setGameRunningState(-1);
        // 3 and 0 are kept as set, while 5 and -1 are reported as 4, game over; each call notifies
        // exactly once.
        assertEquals(List.of(3, 4, 0, 4), seen);
    }
}
