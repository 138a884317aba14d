/*
 * Checks the Help and About screens reached from the main menu after the licence is accepted. Help
 * must show the timed-mode how-to text. About must show the version "1.0", and click reports the
 * data URI of the activity each button starts. With no app resolving market URIs, the developer
 * button must open the default web URL. After a ResolveInfo for a market search intent is
 * registered with the shadow package manager, the same button must open the market URL.
 */
package com.bralefen.SilverDollarShooterFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.bralefen.SilverDollarShooter.lib.MarketConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    @Test
    public void helpShowsTheHelpText() {
        Activity help = Play.follow(Play.menu(), R.id.help_button).get();
        assertEquals(help.getString(R.string.help_how_to_play_timed_text_string),
                ((TextView) help.findViewById(R.id.help_how_to_play_timed_text)).getText().toString());
    }

    private String click(Activity about, int button) {
        about.findViewById(button).performClick();
        // getNextStartedActivity takes the next recorded start off Robolectric's list, so each
        // call pairs with the click just made.
        return shadowOf(about).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebPagesWithoutAMarket() {
        Activity about = Play.follow(Play.menu(), R.id.about_button).get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version_text)).getText().toString());
        assertEquals(MarketConstants.DEFAULT_DEVELOPER_MARKET_URL, click(about, R.id.about_developer_market_button));
        assertEquals(about.getString(R.string.developer_website_url), click(about, R.id.about_developer_website_button));
    }

    @Test
    public void aboutOpensTheMarketWhereOneIsInstalled() {
        // Makes the shadow package manager report an app for this market search intent; the
        // package and class names are never started here.
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market.example";
        market.activityInfo.name = "Market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=foo")), market);
        Activity about = Play.follow(Play.menu(), R.id.about_button).get();
        assertEquals(MarketConstants.DEVELOPER_MARKET_URL, click(about, R.id.about_developer_market_button));
    }
}
