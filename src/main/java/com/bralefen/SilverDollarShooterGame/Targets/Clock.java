/*
 * Breakable clock target worth 0 initial points; TimedHighScoreMode adds TIME_BONUS seconds to the
 * round when one is hit. The two sounds are passed to BreakableTarget as the throw and hit
 * effects.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;

public class Clock extends BreakableTarget {
    public static final String CLOCK_NAME = "clock_";

    public static final float CLOCK_RADIUS = 1.0f;

    public static final int INITIAL_POINT_VALUE = 0;

    public static final float TIME_BONUS = 25.0f; // Seconds

    public Clock(int targetCounter, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound clockTick, Sound clockBreak, int fragmentRows, int fragmentColumns) {
        super(CLOCK_NAME + targetCounter, CLOCK_RADIUS, INITIAL_POINT_VALUE, world, regions, brokenRegions, clockTick, clockBreak, fragmentRows, fragmentColumns);
    }
}
