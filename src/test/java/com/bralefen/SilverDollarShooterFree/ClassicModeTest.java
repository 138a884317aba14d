/*
 * Plays a classic game end to end through Play. One hit must add its points and one missed tap
 * must halve the accuracy; play then runs until five misses end the game. The game-over dialog
 * must show the score, bonus, total and high score. Its negative button must finish the activity,
 * and the pause that follows must store the total under highScore.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bralefen.SilverDollarShooterGame.GameModes.Classic.ClassicModeGame;
import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;
import com.bralefen.SilverDollarShooterGame.Targets.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassicModeTest {

    @Test
    public void shotsScoreUntilFiveMissesEndTheGame() {
        Play play = new Play(R.id.classic_mode_button);
        GameModel model = play.model();

        Target target = play.shootNext();
        assertTrue(target.isTargetHit());
        assertEquals(target.getPoints(), model.getScore());
        // Nothing is at (0.5, 14.5), so this tap is a second shot with no hit, which gives 1 / 2 =
        // 0.5 accuracy.
        play.tap(0.5f, 14.5f);
        assertEquals(0.5f, model.getGameState().getAccuracy(), 0);

        play.runUntilGameOver();
        assertEquals(5, ((ClassicModeGame) play.game()).getTargetsMissed());
        AlertDialog over = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        int total = model.getScore() + model.getBonus();
        assertEquals("" + model.getScore(), Play.text(over, R.id.score_text));
        assertEquals("" + model.getBonus(), Play.text(over, R.id.bonus_text));
        assertEquals("" + total, Play.text(over, R.id.total_score_text));
        // No earlier high score is stored in this test, so this game's total is the high score.
        assertEquals("" + total, Play.text(over, R.id.high_score_text));

        Play.click(over, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(play.activity.isFinishing());
        // The stored score is read only after the pause, so it must have been saved by then.
        play.controller.pause();
        assertEquals(total, Play.preferences().getInt("highScore", -1));
    }
}
