package com.bralefen.SilverDollarShooterFree;

import com.bralefen.SilverDollarShooter.lib.HelpActivity;

/** The free edition's own Help screen. */
public class HelpActivityFree extends HelpActivity {
}
