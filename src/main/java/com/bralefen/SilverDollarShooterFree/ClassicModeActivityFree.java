/*
 * Free-edition classic mode screen: it lets the inherited onCreate run first, then makes the
 * inherited mGameLayout its content view.
 */
package com.bralefen.SilverDollarShooterFree;

import android.os.Bundle;

import com.bralefen.SilverDollarShooter.lib.ClassicModeActivity;

public class ClassicModeActivityFree extends ClassicModeActivity {

    /* Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mGameLayout is read only after super.onCreate has finished.
        setContentView(mGameLayout);
    }
}
