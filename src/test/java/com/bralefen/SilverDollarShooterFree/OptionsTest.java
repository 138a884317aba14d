/*
 * Checks the Options screen against the preferences file that Play.preferences returns. The
 * checkboxes must load the stored values, with sound on when unset, and write changes on pause,
 * and a new timed game then reads those changes. clearHighScores seeds both scores, opens the
 * confirm dialog, presses one button and pauses. Confirming must zero both scores and the next
 * classic game's high score; cancelling must keep them.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.bralefen.SilverDollarShooterGame.GameModes.SilverDollarShooterGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void boxesLoadAndStoreTheSettingsThatTheNextGameUses() {
        // Only vibration is stored beforehand, so the sound box shows its default of checked.
        Play.preferences().edit().putBoolean("vibrationEnabled", false).commit();
        ActivityController<? extends Activity> options = Play.follow(Play.menu(), R.id.options_button);
        CheckBox sound = (CheckBox) options.get().findViewById(R.id.options_sound_checkbox);
        CheckBox vibration = (CheckBox) options.get().findViewById(R.id.options_vibration_checkbox);
        assertTrue(sound.isChecked());
        assertFalse(vibration.isChecked());

        sound.performClick();
        vibration.performClick();
        // The saved values are checked only after this pause, so the screen must write them by
        // then.
        options.pause();
        assertFalse(Play.preferences().getBoolean("soundEnabled", true));
        assertTrue(Play.preferences().getBoolean("vibrationEnabled", false));

        SilverDollarShooterGame game = new Play(R.id.timed_mode_button).game();
        assertFalse(game.isSoundEnabled());
        assertTrue(game.isVibrationEnabled());
    }

    private void clearHighScores(int button) {
        // Two different nonzero scores, so a kept score can be told apart from a cleared one and
        // from the other key.
        Play.preferences().edit().putInt("highScore", 40).putInt("highScoreTimed", 30).commit();
        ActivityController<? extends Activity> options = Play.follow(Play.menu(), R.id.options_button);
        options.get().findViewById(R.id.clear_high_scores_button).performClick();
        Play.click((AlertDialog) ShadowDialog.getLatestDialog(), button);
        options.pause();
    }

    @Test
    public void clearHighScoresZeroesBothScores() {
        clearHighScores(DialogInterface.BUTTON_POSITIVE);
        // getLong passes only if confirming stored these keys as long values of 0; the int left by
        // the seed would not be read as a long.
        assertEquals(0, Play.preferences().getLong("highScore", -1));
        assertEquals(0, Play.preferences().getLong("highScoreTimed", -1));
        assertEquals(0, new Play(R.id.classic_mode_button).game().getHighScore());
    }

    @Test
    public void cancelKeepsTheHighScores() {
        clearHighScores(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(40, Play.preferences().getInt("highScore", -1));
        assertEquals(30, new Play(R.id.timed_mode_button).game().getHighScore());
    }
}
