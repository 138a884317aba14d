/*
 * Checks that the free New Game screen, reached from the accepted main menu, starts
 * ClassicModeActivityFree from the classic button and TimedModeActivityFree from the timed button.
 * Each recorded start is read right after its click, which guards the intents that
 * NewGameActivityFree replaces.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    @Test
    public void modeButtonsStartTheFreeGames() {
        Activity menu = Play.follow(Play.menu(), R.id.new_game_button).get();
        menu.findViewById(R.id.classic_mode_button).performClick();
        assertEquals(ClassicModeActivityFree.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.timed_mode_button).performClick();
        assertEquals(TimedModeActivityFree.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
