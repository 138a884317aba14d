package com.bralefen.SilverDollarShooterFree;

import com.bralefen.SilverDollarShooter.lib.OptionsActivity;

/** The free edition's own Options screen. */
public class OptionsActivityFree extends OptionsActivity {
}
