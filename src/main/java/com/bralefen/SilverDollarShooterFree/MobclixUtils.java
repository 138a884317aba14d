/*
 * Adds a Mobclix banner to a menu screen. It finds the RelativeLayout by id, creates the banner,
 * registers the activity as the banner's listener, and adds the banner at wrap-content size,
 * centred at the bottom.
 */
package com.bralefen.SilverDollarShooterFree;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class MobclixUtils {

    /**
     * Puts a banner at the bottom of the menu screen layout with the given id. The activity must
     * be a MobclixAdViewListener; it hears how the ad loads.
     */
    public static void initializeMenuScreenAdView(Activity activity, int layoutId) {
        // The cast fails if the view with this id is not a RelativeLayout, and a null lookup makes
        // addView throw.
        RelativeLayout layout = (RelativeLayout) activity.findViewById(layoutId);
        MobclixMMABannerXLAdView adView = new MobclixMMABannerXLAdView(activity);
        // Throws ClassCastException if the activity does not implement MobclixAdViewListener.
        adView.addMobclixAdViewListener((MobclixAdViewListener) activity);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The banner becomes the layout's last child; MainMenuTest finds it by that position.
        layout.addView(adView, adParams);
    }
}
