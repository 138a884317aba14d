package com.bralefen.SilverDollarShooterFree;

import com.bralefen.SilverDollarShooter.lib.AboutActivity;

/** The free edition's own About screen. */
public class AboutActivityFree extends AboutActivity {
}
