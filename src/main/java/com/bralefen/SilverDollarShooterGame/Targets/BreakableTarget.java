package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

/**
 * A target that, when shot, is replaced by a grid of physics fragments. brokenRegions must have at
 * least fragmentRows x fragmentColumns entries.
 */
public abstract class BreakableTarget extends Target {

    private static final float X_VELOCITY_AFTER_BREAKUP = 5.0f;

    protected static final float FRAGMENT_ANGULAR_VELOCITY = 3.0f; // Radians / second

    private int mFragmentRows;
    private int mFragmentColumns;

    private TextureRegion[][] mBrokenRegions;

    private List<FixtureDef> mBrokenFixtureDefs;
    private List<Fixture> mBrokenFixtures;
    // The angular velocity imparted to each fragment when the target is hit
    private float mFragmentAngularVelocity;

    protected List<TargetFragment> mTargetFragments;

    /**
     * One physics body and texture piece of a broken target. It is drawn centred on its body.
     */
    protected class TargetFragment {
        Body mFragBody;
        private FixtureDef mFragFixtureDef;
        private Fixture mFragFixture;
        public TextureRegion mFragmentTextureRegion;

        float mFragWidth;
        float mFragHeight;

        public TargetFragment(float x, float y, float width, float height, float vX, float vY, float aVel, TextureRegion fragTextureRegion) {
            mFragWidth = width;
            mFragHeight = height;

            // Create the fixture definition for the fragment
            mFragFixtureDef = new FixtureDef();

            PolygonShape shape = new PolygonShape();
            shape.setAsBox(width / 2.0f, height / 2.0f);

            mFragFixtureDef.shape = shape;
            mFragFixtureDef.density = TARGET_DENSITY;
            mFragFixtureDef.friction = TARGET_FRICTION;
            mFragFixtureDef.restitution = TARGET_RESTITUTION;

            // Set the collision group to negative so fragments of the same object don't collide with each other
            mFragFixtureDef.filter.groupIndex = -1;

            BodyDef bDef = new BodyDef();
            // Fragments are kept awake so they keep falling until they leave the screen.
            bDef.allowSleep = false;
            bDef.position.set(x, y);

            mFragBody = mWorld.createBody(bDef);
            mFragFixture = mFragBody.createFixture(mFragFixtureDef);

            // The fixture copies the shape, so the native shape can be freed once the fixture
            // exists.
            shape.dispose();
            // Made dynamic after the fixture is attached, so the body's mass comes from that
            // fixture's density.
            mFragBody.setType(BodyDef.BodyType.DynamicBody);
            mFragBody.setLinearVelocity(vX, vY);
            mFragBody.setAngularVelocity(aVel);
            mFragmentTextureRegion = fragTextureRegion;

            Vector2 pos = mFragBody.getPosition();
            Vector2 origin = mFragBody.getLocalCenter();

            Gdx.app.log("BreakableTarget", "mFragWidth = " + mFragWidth + ", mFragHeight = " + mFragHeight + ", pX = " + x + ", pY = " + y + ", position = " + pos + ", origin = " + origin);
        }
    }


    /**
     * Construct a breakable object with a random location and velocity.
     *
     * @param name              the name of the target
     * @param radius            the radius of the target
     * @param initialPointValue the target's initial point value
     * @param world             the box2d world
     * @param regions           the target's texture regions
     * @param brokenRegions     a TextureRegion[][] of size [mFragmentRows][mFragmentColumns] containing the individual fragments.
     */
    public BreakableTarget(String name, float radius, int initialPointValue, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound targetThrowSfx, Sound targetHitSfx, int fragmentRows, int fragmentColumns) {
        super(name, radius, initialPointValue, world, regions, targetThrowSfx, targetHitSfx);
        mBrokenRegions = brokenRegions;
        mFragmentRows = fragmentRows;
        mFragmentColumns = fragmentColumns;
        mFragmentAngularVelocity = FRAGMENT_ANGULAR_VELOCITY;
        // Capacity for one entry per fragment, e.g. 4 for a 2x2 plate.
        mTargetFragments = new ArrayList<TargetFragment>(mFragmentRows * mFragmentColumns);
    }

    /**
     * Construct a breakable object with a given position and velocity.
     *
     * @param name              the name of the target
     * @param pX                the x position of the target
     * @param pY                the y position of the target
     * @param vX                the x velocity of the object (in meters per second)
     * @param vY                the y velocity of the object (in meters per second)
     * @param radius            the radius of the target
     * @param initialPointValue the target's initial point value
     * @param world             the box2d world
     * @param regions           the target's texture regions
     * @param brokenRegions     a TextureRegion[][] of size [mFragmentRows][mFragmentColumns] containing the individual fragments.
     */
    public BreakableTarget(String name, float pX, float pY, float vX, float vY, float radius, int initialPointValue, World world, TextureRegion[] regions, TextureRegion[][] brokenRegions, Sound targetThrowSfx,
            Sound targetHitSfx, int fragmentRows, int fragmentColumns) {
        super(name, pX, pY, vX, vY, radius, initialPointValue, world, regions, targetThrowSfx, targetHitSfx);
        mBrokenRegions = brokenRegions;
        mFragmentRows = fragmentRows;
        mFragmentColumns = fragmentColumns;
        mFragmentAngularVelocity = FRAGMENT_ANGULAR_VELOCITY;
        mTargetFragments = new ArrayList<TargetFragment>(mFragmentRows * mFragmentColumns);
    }

    /**
     * Breaks the target into fragments that fly apart, and removes the target's own fixture.
     */
    @Override
    public void shootTarget() {
        float baseWidth = width / mFragmentColumns;
        float baseHeight = height / mFragmentRows;

        // With an even count there is no centre piece, so fragment centres shift by half a cell.
        float evenRowsOffset = 1.0f;
        float evenColumnsOffset = 1.0f;

        if (mFragmentRows % 2 != 0) {
            evenRowsOffset = 0.0f;
        }

        if (mFragmentColumns % 2 != 0) {
            evenColumnsOffset = 0.0f;
        }

        Gdx.app.log("BreakableTarget", "shootTarget: width = " + width + ", height = " + height + ", columnWidth = " + baseWidth + ", rowHeight = " + baseHeight);
        // Row and column run from -n/2 up to n - n/2 - 1, so an odd count includes the centre
        // piece. Negative row means the upper half, negative column the left half.
        for (int row = -mFragmentRows / 2; row < mFragmentRows - mFragmentRows / 2; ++row) {
            for (int column = -mFragmentColumns / 2; column < mFragmentColumns - mFragmentColumns / 2; ++column) {
                // Calculate the position of the fragment's center
                // The column and row need to be multiplied by the width and height, respectively
                // When there is an even number of rows or columns, the fragments are
                // offset by half a box to account for the lack of an "original center" fragment
                float baseX = x + (column + 0.5f * evenColumnsOffset) * baseWidth;
                // Example for 2x2: row -1, column -1 gives centre (x - 0.5*baseWidth, y +
                // 0.5*baseHeight), the upper left piece, with region [0][0].
                float baseY = y - (row + 0.5f * evenRowsOffset) * baseHeight;

                // Compute the indexes of the fragment into the fragment texture region array
                int regionRow = mFragmentRows / 2 + row;
                int regionColumn = mFragmentColumns / 2 + column;

                int vXSign;
                int vYSign;
                int aVelSign;
                // Left pieces fly left and spin positive. Right pieces fly right and spin
                // negative, so the halves separate.
                if (column < 0) {
                    vXSign = -1;
                    aVelSign = 1;
                } else {
                    vXSign = 1;
                    aVelSign = -1;
                }

                if (row < 0) {
                    vYSign = 1;
                } else {
                    vYSign = -1;
                }

                float fragAVel = mFragmentAngularVelocity;
                float fragVX = X_VELOCITY_AFTER_BREAKUP * vXSign;
                // Upper pieces keep the target's vertical speed and lower pieces reverse it. If vy
                // is -3, the top row gets -3 and the bottom row +3.
                float fragVY = mBody.getLinearVelocity().y * vYSign;

                mTargetFragments.add(new TargetFragment(baseX, baseY, baseWidth, baseHeight, fragVX, fragVY, aVelSign * fragAVel, mBrokenRegions[regionRow][regionColumn]));

                Gdx.app.log("BreakableTarget", "fragX = " + baseX + ", fragY = " + baseY + ", row = " + row + ", col = " + column + ", brokenRegionRow = " + regionRow + ", brokenRegionCol = " + regionColumn);
            }
        }
        // Set before the fixture is removed, so drawing, updating and the off-screen test switch
        // to the fragments.
        mTargetHit = true;
        // The intact target stops colliding. Only the fragments remain in the physics world.
        mBody.destroyFixture(mFixture);
    }

    @Override
    public void destroyBody() {
        super.destroyBody();
        for (TargetFragment frag : mTargetFragments) {
            mWorld.destroyBody(frag.mFragBody);
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (!mTargetHit) {
            Vector2 position = mBody.getPosition();
            Vector2 origin = mBody.getLocalCenter();

            // Get the current frame
            TextureRegion region = mCoinFlip.getKeyFrame(mStateTime, true);
            batch.draw(region, position.x - width / 2, position.y - height / 2, origin.x, origin.y, width, height, scaleX, scaleY, 0);
        } else {
            // Fragments rotate with their bodies. Box2D angles are radians, while the batch
            // expects degrees.
            for (TargetFragment frag : mTargetFragments) {
                Vector2 position = frag.mFragBody.getPosition();
                Vector2 origin = new Vector2(frag.mFragWidth / 2, frag.mFragHeight / 2);

                batch.draw(frag.mFragmentTextureRegion, position.x - frag.mFragWidth / 2, position.y - frag.mFragHeight / 2, origin.x, origin.y, frag.mFragWidth, frag.mFragHeight, scaleX, scaleY,
                        (float) Math.toDegrees(frag.mFragBody.getAngle()));
            }
        }
    }

    @Override
    public void updateActorState(float deltaTime) {
        // After a hit, the intact target's state is frozen and Box2D alone moves the fragments.
        if (!mTargetHit) {
            super.updateActorState(deltaTime);
        }
    }

    @Override
    public boolean isOffScreen() {
        // After a hit the target counts as off screen only once every fragment is below y = -2. It
        // returns false at the first fragment still above. An empty fragment list gives true.
        if (mTargetHit) {
            // If all the fragments are off screen, return true
            boolean offScreen = true;
            for (TargetFragment frag : mTargetFragments) {
                if (frag.mFragBody.getPosition().y < -2.0f) {
                    offScreen = true;
                } else {
                    return false;
                }
            }

            return offScreen;
        } else {
            return super.isOffScreen();
        }
    }
}
