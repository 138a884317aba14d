/*
 * Checks the free edition's start screen: the licence dialog shows until accepted, refusing it
 * finishes the activity, each menu button starts the matching free activity or social link, and
 * the banner's listener callbacks hide and show the banner. start builds a fresh activity and
 * leaves the dialog untouched, while Play.menu also accepts the licence.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mobclix.android.sdk.MobclixAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private StartupActivityFree start() {
        return Robolectric.buildActivity(StartupActivityFree.class).setup().get();
    }

    @Test
    public void eulaShowsUntilAccepted() {
        start();
        AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(eula.isShowing());
        Play.click(eula, DialogInterface.BUTTON_POSITIVE);
        assertFalse(eula.isShowing());

        // Acceptance is now stored, so this launch creates no dialog and the latest dialog is
        // still the accepted one.
        start();
        assertEquals(eula, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheEulaClosesTheApp() {
        StartupActivityFree menu = start();
        Play.click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void buttonsStartTheFreeScreens() {
        StartupActivityFree menu = Play.menu();
        int[] buttons = { R.id.new_game_button, R.id.options_button, R.id.help_button, R.id.about_button };
        Class<?>[] screens = { NewGameActivityFree.class, OptionsActivityFree.class, HelpActivityFree.class,
                AboutActivityFree.class };
        // Each start is read right after its click, so the arrays' order pairs every button with
        // its screen.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        // The social buttons must start ACTION_VIEW intents whose data is the URL string resource.
        menu.findViewById(R.id.tweet_button).performClick();
        Intent tweet = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertEquals(menu.getString(R.string.developer_twitter_url), tweet.getDataString());
        menu.findViewById(R.id.facebook_button).performClick();
        assertEquals(menu.getString(R.string.developer_facebook_url),
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void adListenersHideAndShowTheBanner() {
        StartupActivityFree menu = Play.menu();
        RelativeLayout layout = (RelativeLayout) menu.findViewById(R.id.main_menu_layout);
        // MobclixUtils adds the banner as the layout's last child, so it is found at that index.
        MobclixAdView ad = (MobclixAdView) layout.getChildAt(layout.getChildCount() - 1);
        // No ad server answers: the failed load hides the banner.
        assertEquals(View.GONE, ad.getVisibility());

        menu.onSuccessfulLoad(ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The test pins only these two values: -750 must return false and keep the banner visible,
        // while -1006 must return true and hide it.
        assertFalse(menu.onOpenAllocationLoad(ad, -750));
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(menu.onOpenAllocationLoad(ad, -1006));
        assertEquals(View.GONE, ad.getVisibility());
    }
}
