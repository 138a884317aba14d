/*
 * Tests GameModel's rules directly on the model that a real game screen built, setting fields the
 * package can see to put the model in exact states. It covers wave growth in
 * calculateNextWaveSpawnTimes, the spawn gate in handleTick, classic mode's miss counting in
 * removeMissedTargets, and timed mode's clock target with its floor at zero.
 */
package com.bralefen.SilverDollarShooterGame.GameModes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralefen.SilverDollarShooterFree.Play;
import com.bralefen.SilverDollarShooterFree.R;
import com.bralefen.SilverDollarShooterGame.GameModes.Classic.ClassicModeGame;
import com.bralefen.SilverDollarShooterGame.Targets.Clock;
import com.bralefen.SilverDollarShooterGame.Targets.SilverDollar;
import com.bralefen.SilverDollarShooterGame.Targets.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of GameModel and of its two modes, on a model that a game screen built. */
@RunWith(RobolectricTestRunner.class)
public class GameModelTest {

    @Test
    public void wavesGrowAfterThreeSublevels() {
        GameModel model = new Play(R.id.classic_mode_button).model();
        // Restarting the game and clearing the queue, with the game time fixed at 10000, makes
        // each calculation start from known values.
        model.startGame();
        model.mTargetWaveSpawnTimes.clear();
        model.mGameTime = 10000;
        // The first three calls raise the sublevel to 1, 2 and 3 with one target per wave; the
        // queue is not cleared between them.
        for (int sublevel = 1; sublevel <= 3; sublevel++) {
            model.calculateNextWaveSpawnTimes();
            assertEquals(sublevel, model.mGameState.getTargetWaveSublevel());
            assertEquals(1, model.mGameState.getCurrentTargetWaveSize());
        }
        model.mTargetWaveSpawnTimes.clear();
        model.calculateNextWaveSpawnTimes();
        assertEquals(0, model.mGameState.getTargetWaveSublevel());
        assertEquals(2, model.mGameState.getTargetWaveLevel());
        // The fourth call resets the sublevel to 0, raises the level to 2 and queues two targets,
        // each due 4000 to 6000 ms after the game time of 10000.
        assertEquals(2, model.mTargetWaveSpawnTimes.size());
        for (float time : model.mTargetWaveSpawnTimes) {
            assertTrue(time >= 14000 && time < 16000);
        }
    }

    @Test
    public void oneDueTargetSpawnsPerTickOnceTheGateHasPassed() {
        GameModel model = new Play(R.id.classic_mode_button).model();
        model.startGame();
        // A target due at 1500 is held back at a game time of 4000 but spawns at 4001, so the gate
        // lies between them.
        model.mTargetWaveSpawnTimes.add(1500f);
        model.mGameTime = 4000;
        model.handleTick();
        assertEquals(0, model.mTargetGroup.getActors().size());
        model.mGameTime = 4001;
        model.handleTick();
        // With one spawn per tick, the second tick is what brings the count to two and empties the
        // queue.
        model.handleTick();
        assertEquals(2, model.mTargetGroup.getActors().size());
        assertTrue(model.mTargetWaveSpawnTimes.isEmpty());
    }

    /**
     * Builds a SilverDollar and adds it to the model; the test relies on removeMissedTargets
     * counting it as missed unless it was shot.
     */
    private Target fallen(GameModel model, int counter) {
        Target target = new SilverDollar(counter, 5, -3, 0, 0, 1, model.mWorld, model.mSilverDollarTextureRegions, null, null);
        model.addTarget(target, false);
        return target;
    }

    @Test
    public void classicModeEndsOnTheFifthMissAndCountsNoShotTarget() {
        Play play = new Play(R.id.classic_mode_button);
        GameModel model = play.model();
        // A target that was shot and then removed must not count as a miss.
        fallen(model, 0).shootTarget();
        model.removeMissedTargets();
        assertEquals(0, ((ClassicModeGame) play.game()).getTargetsMissed());
        for (int miss = 1; miss <= 5; miss++) {
            assertEquals(GameState.GAME_RUNNING, model.getGameRunningState());
            fallen(model, miss);
            model.removeMissedTargets();
            assertEquals(miss, ((ClassicModeGame) play.game()).getTargetsMissed());
        }
        // The fifth miss must end the game and leave the target group empty.
        assertEquals(GameState.GAME_OVER, model.getGameRunningState());
        assertTrue(model.mTargetGroup.getActors().isEmpty());
    }

    @Test
    public void timedModeShotClockAddsTimeThatNeverGoesBelowZero() {
        Play play = new Play(R.id.timed_mode_button);
        GameModel model = play.model();
        // The clock is placed at (10, 7), and its body is created there, so the tap at the same
        // model point hits it.
        Clock clock = new Clock(0, model.mWorld, model.mPlateTextureRegions, model.mPlateBrokenTextureRegions, null, null, 2, 2);
        clock.x = 10;
        clock.y = 7;
        clock.initializePhysicalBody(0, 0);
        model.addTarget(clock, false);
        play.tap(10, 7);
        assertEquals(0, model.getScore());
        // Shooting the clock adds no score and moves the display from 30 to 55.
        assertEquals("Time: 55", model.getLeftDisplayString());

        // After this tick the display must read 0, never a negative time, and the game must be
        // over.
        model.tick(60, 4);
        assertEquals("Time: 0", model.getLeftDisplayString());
        assertEquals(GameState.GAME_OVER, model.getGameRunningState());
    }
}
