/*
 * Checks pausing a timed game with the back key. The running state must become 3, the pause dialog
 * must show with its banner hidden, and the time display must not change while paused. Unchecking
 * the dialog's sound and vibration boxes and pressing its positive button must apply both settings
 * to the game. The state must return to 2 and the clock must run again.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;
import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

    @Test
    public void backPausesAndResumeAppliesTheSettings() {
        Play play = new Play(R.id.timed_mode_button);
        SilverDollarShooterGame game = play.game();
        GameModel model = play.model();
        Play.run(500);

        play.activity.onBackPressed();
        // Running zero time runs tasks that are already due, so the pause takes effect before the
        // checks.
        Play.run(0);
        assertEquals(3, model.getGameRunningState());
        AlertDialog pause = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        // No ad server answers: the failed load hides the dialog's banner.
        assertEquals(View.GONE, pause.findViewById(R.id.pause_adview).getVisibility());
        String time = model.getLeftDisplayString();
        Play.run(2000);
        assertEquals(time, model.getLeftDisplayString());

        ((CheckBox) pause.findViewById(R.id.pause_sound_checkbox)).setChecked(false);
        ((CheckBox) pause.findViewById(R.id.pause_vibration_checkbox)).setChecked(false);
        Play.click(pause, DialogInterface.BUTTON_POSITIVE);
        assertFalse(pause.isShowing());
        assertFalse(game.isSoundEnabled());
        assertFalse(game.isVibrationEnabled());
        assertEquals(2, model.getGameRunningState());
        Play.run(2000);
        // Only the 500 ms before the pause and the 2000 ms after the resume count: 30 - 2.5 =
        // 27.5, shown as 27, while the 2000 ms spent paused are not deducted.
        assertEquals("Time: 27", model.getLeftDisplayString());
    }
}
