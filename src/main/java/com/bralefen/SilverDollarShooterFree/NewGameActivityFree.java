/*
 * Free-edition New Game screen: after the library onCreate it replaces the two inherited mode
 * intents, so the classic and timed buttons start the free game activities.
 */
package com.bralefen.SilverDollarShooterFree;

import android.content.Intent;
import android.os.Bundle;

import com.bralefen.SilverDollarShooter.lib.NewGameActivity;

public class NewGameActivityFree extends NewGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Point the game mode buttons at the free version's game activities.
        mClassicModeIntent = new Intent(this, ClassicModeActivityFree.class);
        mTimedModeIntent = new Intent(this, TimedModeActivityFree.class);
    }
}
