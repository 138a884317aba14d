/*
 * Free-edition timed game screen that attaches the ads in its pause and game-over dialogs to
 * itself and reports their events to Analytics.tracker. onCreate builds one analytics label per
 * dialog from the activity name. When initializeViewListeners is given a dialog layout, it
 * registers this activity on whichever of the two ad views that layout contains. Later clicks are
 * told apart by view id, so each click is reported with its own dialog's label. The load callbacks
 * hide the view on failure or on the one handled open-allocation code, and show it on success.
 */
package com.bralefen.SilverDollarShooterFree;

import android.os.Bundle;
import android.view.View;

import com.bralefen.SilverDollarShooter.lib.Analytics;
import com.bralefen.SilverDollarShooter.lib.TimedModeActivity;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class TimedModeActivityFree extends TimedModeActivity implements MobclixAdViewListener {

    private String mGameOverDialogString;
    private String mPauseDialogString;
    
    /* Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes from mGameLayout, so that field must already hold its value once
        // super.onCreate returns.
        setContentView(mGameLayout);

        // Prepare strings for Google Analytics tracking.
        mGameOverDialogString = mActivityName + Analytics.GAME_OVER_DIALOG;
        // Both labels are built once here and are read only by onAdClick.
        mPauseDialogString = mActivityName + Analytics.PAUSE_DIALOG;
        
    }
    
    /*
     * Initializes the listeners for ad view events on the given layout.
     * If the given layout does not contain an object with the required id's, then the listener 
     * is not initialized.
     * @param layout the layout on which to initialize the listeners.
     */
    @Override
    public void initializeViewListeners(View layout){
        // findViewById returns null when the layout lacks the id, which is why each view is
        // checked before it is registered; the cast assumes that any view found under these ids is
        // this banner type.
        MobclixMMABannerXLAdView pauseAdView = (MobclixMMABannerXLAdView) layout.findViewById(R.id.pause_adview);
        MobclixMMABannerXLAdView gameOverAdView = (MobclixMMABannerXLAdView) layout.findViewById(R.id.game_over_adview);
        
        if (pauseAdView != null) {
            pauseAdView.addMobclixAdViewListener(this);
        }
        if (gameOverAdView != null) {
            gameOverAdView.addMobclixAdViewListener(this);
        }
    }
    
    // Mobclix.
    @Override
    public String keywords() {
        return null;
    }
    
    @Override
    public void onAdClick(MobclixAdView view) {
        int viewId = view.getId();
        
        // Ids are checked in order, pause first and then game over; any other view that reaches
        // this listener is reported with the unknown-activity label.
        if (viewId == R.id.pause_adview){
            Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.CLICKED_STRING, mPauseDialogString, 0);
        } else if (viewId == R.id.game_over_adview){
            Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.CLICKED_STRING, mGameOverDialogString, 0);
        } else {
            Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.CLICKED_STRING, Analytics.UNKNOWN_ACTIVITY, 0);            
        }
    }

    @Override
    public void onCustomAdTouchThrough(MobclixAdView view, String string) {
        
    }
    
    @Override
    public void onFailedLoad(MobclixAdView view, int errorCode) {
        // The code is sent as a string label, and the view stays hidden until a later
        // onSuccessfulLoad sets it visible again.
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.AD_LOAD_FAILED_STRING, errorCode + "", 0);
        view.setVisibility(View.GONE);  
    }

    @Override
    public boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode) {
        Analytics.tracker.trackEvent(Analytics.AD_CATEGORY_STRING, Analytics.AD_LOAD_OPEN_ALLOCATION_STRING, "", 0);
        // Only -1006 returns true and hides the view; -750, -10100 and any unlisted code return
        // false without touching visibility.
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
