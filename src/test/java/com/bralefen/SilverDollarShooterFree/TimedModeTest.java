/*
 * Plays a timed game. The clock must start at 30 and read 29 after one second. After one shot the
 * game runs to game over, where the clock must read 0, a dialog must be showing and the total must
 * be positive. Pausing must then store that total under highScoreTimed.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TimedModeTest {

    @Test
    public void clockCountsDownToGameOver() {
        Play play = new Play(R.id.timed_mode_button);
        GameModel model = play.model();
        assertEquals("Time: 30", model.getLeftDisplayString());
        Play.run(1000);
        assertEquals("Time: 29", model.getLeftDisplayString());

        play.shootNext();
        play.runUntilGameOver();
        assertEquals("Time: 0", model.getLeftDisplayString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int total = model.getScore() + model.getBonus();
        assertTrue(total > 0);

        play.controller.pause();
        assertEquals(total, Play.preferences().getInt("highScoreTimed", -1));
    }
}
