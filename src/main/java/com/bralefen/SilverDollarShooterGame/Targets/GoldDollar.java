/*
 * Unbreakable coin target worth 5 initial points, named "gold_dollar_" plus the counter. The first
 * constructor uses GOLD_DOLLAR_RADIUS and leaves position and velocity to Target. The second takes
 * them from the caller, along with its own radius, and ignores GOLD_DOLLAR_RADIUS.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;

public class GoldDollar extends Target {

    public static final String GOLD_DOLLAR_NAME = "gold_dollar_";

    public static final float GOLD_DOLLAR_RADIUS = 1.0f;

    public static final int INITIAL_POINT_VALUE = 5;

    public GoldDollar(int goldDollarCounter, World world, TextureRegion[] regions, Sound dollarRelease, Sound dollarHit) {
        super(GOLD_DOLLAR_NAME + goldDollarCounter, GOLD_DOLLAR_RADIUS, INITIAL_POINT_VALUE, world, regions, dollarRelease, dollarHit);
    }

    public GoldDollar(int goldDollarCounter, float x, float y, float vX, float vY, float radius, World world, TextureRegion[] regions, Sound dollarRelease, Sound dollarHit) {
        super(GOLD_DOLLAR_NAME + goldDollarCounter, x, y, vX, vY, radius, INITIAL_POINT_VALUE, world, regions, dollarRelease, dollarHit);
    }
}
