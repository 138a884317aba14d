/*
 * Prints the first screen a user sees. It takes StartupActivityFree through a full Robolectric
 * setup and prints the licence dialog's message and button labels if that dialog is showing. It
 * then prints the activity title and the labels of the four menu buttons.
 */
package com.bralefen.SilverDollarShooterFree;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches StartupActivityFree as the launcher does and prints what the
 * main menu shows. Surefire's default run leaves it out, as its name is no test's.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenu {

    @Test
    public void show() {
        StartupActivityFree menu = Robolectric.buildActivity(StartupActivityFree.class).setup().get();
        AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog was created; a dialog that is not showing is
        // skipped.
        if (eula != null && eula.isShowing()) {
            System.out.println(((TextView) eula.findViewById(android.R.id.message)).getText());
            System.out.println("[" + eula.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
                    + eula.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
        }
        System.out.println(menu.getTitle());
        // The same four buttons that MainMenuTest presses.
        for (int id : new int[] { R.id.new_game_button, R.id.options_button, R.id.help_button, R.id.about_button }) {
            System.out.println("[" + ((Button) menu.findViewById(id)).getText() + "]");
        }
    }
}
