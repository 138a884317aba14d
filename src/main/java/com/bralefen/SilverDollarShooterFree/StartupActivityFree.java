/*
 * Free-edition main menu: it fills in the keys and menu intents used by the inherited startup
 * activity, attaches a menu-screen advertisement, and acts as that ad's listener. Each ad event is
 * reported to Analytics.tracker under the ad category. The load callbacks show or hide the ad
 * view, so a failed or declined load leaves no empty ad space on the menu.
 */
package com.bralefen.SilverDollarShooterFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralefen.SilverDollarShooter.lib.Analytics;
import com.bralefen.SilverDollarShooter.lib.StartupActivity;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;

public class StartupActivityFree extends StartupActivity implements MobclixAdViewListener {

    private static final String TAG = "SilverDollarShooterFree_Mobclix";

    /* Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both keys are assigned before super.onCreate, so any code the superclass runs during
        // creation already sees them.
        mBugsenseAPIKey = "YOUR_BUGSENSE_API_KEY";
        mAnalyticsAPIKey = "YOUR_ANALYTICS_API_KEY";
        super.onCreate(savedInstanceState);
        
        // Point the menu intents at the free version's activities.
        mNewGameIntent = new Intent(this, NewGameActivityFree.class);
        mOptionsIntent = new Intent(this, OptionsActivityFree.class);
        mHelpIntent = new Intent(this, HelpActivityFree.class);
        mAboutIntent = new Intent(this, AboutActivityFree.class);
                   
        // Load an advertisement.
        MobclixUtils.initializeMenuScreenAdView(this, R.id.main_menu_layout);
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    // Mobclix.
    @Override
    public String keywords() {
        // Returning null supplies no targeting keywords; query at the end of the class likewise
        // returns null.
        return null;
    }
    
    @Override
    public void onAdClick(MobclixAdView view) {
        // The click is labelled with this activity's name, which separates it from the timed
        // mode's pause and game-over ad clicks that use their own labels.
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.CLICKED_STRING, mActivityName, 0);
    }

    @Override
    public void onCustomAdTouchThrough(MobclixAdView view, String string) {
        
    }
    
    @Override
    public void onFailedLoad(MobclixAdView view, int errorCode) {
        // Appending an empty string turns the numeric code into the event label; the view then
        // leaves the layout until a later onSuccessfulLoad makes it visible again.
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.AD_LOAD_FAILED_STRING, errorCode + "", 0);
        view.setVisibility(View.GONE);  
    }

    @Override
    public boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode) {
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.AD_LOAD_OPEN_ALLOCATION_STRING, "", 0);
        // Only -1006 hides the view and returns true; -750, -10100 and every unlisted code return
        // false and leave visibility unchanged.
        switch(openAllocationCode) {
            case -750:
            case -10100:
                return false;
            case -1006:
                // Hide the ad view and report the load as handled.
                view.setVisibility(View.GONE);
                return true;
        }
        return false;
    }
    
    
    @Override
    public void onSuccessfulLoad(MobclixAdView view) {
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.AD_LOAD_SUCCEEDED_STRING, "", 0);
        view.setVisibility(View.VISIBLE);        
    }

    @Override
    public String query() {
        return null;
    }

}
