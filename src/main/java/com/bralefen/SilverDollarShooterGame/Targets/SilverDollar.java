/*
 * Unbreakable coin target worth 1 initial point, named "silver_dollar_" plus the counter. The
 * first constructor uses SILVER_DOLLAR_RADIUS and leaves position and velocity to Target. The
 * second takes them from the caller, along with its own radius, and ignores SILVER_DOLLAR_RADIUS.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;

public class SilverDollar extends Target {

    public static final String SILVER_DOLLAR_NAME = "silver_dollar_";

    public static final float SILVER_DOLLAR_RADIUS = 1.0f;

    public static final int INITIAL_POINT_VALUE = 1;

    public SilverDollar(int silverDollarCounter, World world, TextureRegion[] regions, Sound dollarRelease, Sound dollarHit) {
        super(SILVER_DOLLAR_NAME + silverDollarCounter, SILVER_DOLLAR_RADIUS, INITIAL_POINT_VALUE, world, regions, dollarRelease, dollarHit);
    }

    public SilverDollar(int silverDollarCounter, float x, float y, float vX, float vY, float radius, World world, TextureRegion[] regions, Sound dollarRelease, Sound dollarHit) {
        super(SILVER_DOLLAR_NAME + silverDollarCounter, x, y, vX, vY, radius, INITIAL_POINT_VALUE, world, regions, dollarRelease, dollarHit);
    }

}
