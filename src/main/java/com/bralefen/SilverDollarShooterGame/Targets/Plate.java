/*
 * Breakable clay plate worth 1 initial point. When hit it splits into fragments, 2x2 with the
 * counts TimedHighScoreMode passes. Before the hit it draws a single still frame instead of an
 * animation.
 */
package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

public class Plate extends BreakableTarget {

    public static final String PLATE_NAME = "plate_";
    public static final float PLATE_RADIUS = 1.0f;

    public static final int INITIAL_POINT_VALUE = 1;

    /**
     * Default split passed by TimedHighScoreMode; brokenRegions must be at least FRAGMENT_ROWS by
     * FRAGMENT_COLUMNS.
     */
    public static final int FRAGMENT_ROWS = 2;
    public static final int FRAGMENT_COLUMNS = 2;

    public Plate(int targetCounter, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound clayRelease, Sound glassBreak, int fragmentRows, int fragmentColumns) {
        super(PLATE_NAME + targetCounter, PLATE_RADIUS, INITIAL_POINT_VALUE, world, regions, brokenRegions, clayRelease, glassBreak, fragmentRows, fragmentColumns);
    }

    /**
     * Unlike the first constructor, takes its radius and point value from the caller instead of
     * PLATE_RADIUS and INITIAL_POINT_VALUE.
     */
    public Plate(int targetCounter, float x, float y, float vX, float vY, float radius, int pointValue, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound clayRelease, Sound glassBreak,
            int fragmentRows, int fragmentColumns) {
        super(PLATE_NAME + targetCounter, x, y, vX, vY, radius, pointValue, world, regions, brokenRegions, clayRelease, glassBreak, fragmentRows, fragmentColumns);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (!mTargetHit) {
            // The body position is the centre, so half the size is subtracted to get the
            // lower-left corner that batch.draw expects; rotation stays fixed at 0.
            Vector2 position = mBody.getPosition();
            Vector2 origin = mBody.getLocalCenter();

            // Plates have only one frame
            batch.draw(mRegions[0], position.x - width / 2, position.y - height / 2, origin.x, origin.y, width, height, scaleX, scaleY, 0);
        } else {
            // After a hit each fragment is drawn around its own centre, with the Box2D angle
            // converted from radians to degrees for SpriteBatch; e.g. an angle of pi/2 draws at 90
            // degrees.
            for (TargetFragment frag : mTargetFragments) {
                Vector2 position = frag.mFragBody.getPosition();
                Vector2 origin = new Vector2(frag.mFragWidth / 2, frag.mFragHeight / 2);

                batch.draw(frag.mFragmentTextureRegion, position.x - frag.mFragWidth / 2, position.y - frag.mFragHeight / 2, origin.x, origin.y, frag.mFragWidth, frag.mFragHeight, scaleX, scaleY,
                        (float) Math.toDegrees(frag.mFragBody.getAngle()));
            }
        }
    }
}
