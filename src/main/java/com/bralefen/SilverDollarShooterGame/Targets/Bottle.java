/*
 * Breakable target named "bottle_" plus the counter, with radius 1 and 5 initial points;
 * BreakableTarget splits it into fragmentRows by fragmentColumns pieces, so brokenRegions must be
 * at least that size.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;

public class Bottle extends BreakableTarget {
    public static final String BOTTLE_NAME = "bottle_";

    public static final float BOTTLE_RADIUS = 1.0f;

    public static final int INITIAL_POINT_VALUE = 5;

    public Bottle(int targetCounter, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound targetThrowSfx, Sound targetHitSfx, int fragmentRows, int fragmentColumns) {
        super(BOTTLE_NAME + targetCounter, BOTTLE_RADIUS, INITIAL_POINT_VALUE, world, regions, brokenRegions, targetThrowSfx, targetHitSfx, fragmentRows, fragmentColumns);
    }
}
