package com.bralefen.SilverDollarShooterGame.Targets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;
import com.bralefen.SilverDollarShooterGame.Constants;

import java.util.Random;

/**
 * Actor whose position is copied from a Box2D body each frame. Points, radius and sounds are fixed
 * at construction.
 */
public abstract class Target extends Actor {

	protected Body mBody;
	protected Fixture mFixture;
	private FixtureDef mFixtureDef;

	private Random mRand;
	private boolean mIsOffScreen;

	// Sprite-related fields
	protected float mStateTime;
	private int mPoints;
	protected float mRadius;
	protected boolean mTargetHit;
	protected TextureRegion[] mRegions;
	protected Animation mCoinFlip;
	protected Animation mCoinShot;

	// resources, not to be disposed here
	protected Sound mTargetThrowSfx;
	protected Sound mTargetHitSfx;
	protected World mWorld;

	// Tuning constants for target rigid bodies
	public static final float TARGET_DENSITY = 1.0f;
	public static final float TARGET_RESTITUTION = 0.0f;
	public static final float TARGET_FRICTION = 0.5f;
	public static final float SHOT_IMPULSE_X = 0.0f;
	public static final float SHOT_IMPULSE_Y = 50.0f;

	public static final int SCORE_STEP = 1;
	public static final float FRAME_DURATION_FLIP = 0.05f;
	public static final float FRAME_DURATION_SHOT = 0.05f;

	/**
	 * Creates no body. mBody and mFixtureDef stay null until initializePhysicalBody runs, and
	 * getBody, getWidth, isOffScreen, shootTarget and draw all need them.
	 */
	public Target(String name, float radius, int pointValue, World world,
			TextureRegion[] textureRegions, Sound targetThrowSfx, Sound targetHitSfx) {
		super(name);
		
		x = 0;
		y = 0;
		mRadius = radius;
		width = 2 * radius;
		height = 2 * radius;
		scaleX = 1f;
		scaleY = 1f;

		mRegions = textureRegions;
		// One frame lasts 0.05 s, so 8 regions loop every 0.4 s.
		mCoinFlip = new Animation(FRAME_DURATION_FLIP, mRegions);
		mCoinShot = new Animation(FRAME_DURATION_SHOT, mRegions);

		// Immutable, just hold reference
		mTargetThrowSfx = targetThrowSfx;
		mTargetHitSfx = targetHitSfx;
		
		mPoints = pointValue;

		mRand = new Random();
		mWorld = world;
		
		mIsOffScreen = false;
	}

	public Target(String name, float pX, float pY, float vX, float vY,
			float radius, int pointValue, World world,
			TextureRegion[] textureRegions, Sound targetThrowSfx, Sound targetHitSfx) {
		// x and y are set after this call because initializePhysicalBody reads them as the body's
		// start position.
		this(name, radius, pointValue, world, textureRegions, targetThrowSfx, targetHitSfx);
		x = pX;
		y = pY;
		
		mIsOffScreen = false;
		
		initializePhysicalBody(vX, vY);
	}

	/**
	 * Assumes that x,y coordinates have been set, initializes physics body,
	 * sets initial velocity
	 */
	public void initializePhysicalBody(float vX, float vY) {
		// Create the appropriate shape of the Fixture
		// CircleShape for a circle, PolygonShape for a square, etc
		CircleShape targetShape = new CircleShape();
		targetShape.setRadius(mRadius);

		// Create a FixtureDef for our physical fixtures
		mFixtureDef = new FixtureDef();
		mFixtureDef.shape = targetShape;
		mFixtureDef.density = TARGET_DENSITY;
		mFixtureDef.friction = TARGET_FRICTION;
		mFixtureDef.restitution = TARGET_RESTITUTION;

		// Negative group index: targets never collide with each other
		mFixtureDef.filter.groupIndex = -1;

		// The body definition provides the starting location, body type
		BodyDef bDef = new BodyDef();
		bDef.allowSleep = false;
		bDef.position.set(x, y);

		mBody = mWorld.createBody(bDef);
		mFixture = mBody.createFixture(mFixtureDef);

		// After associating fixture def to body, we can dispose the shape
		targetShape.dispose();
		
		// Box2D ignores velocity on a static body, so the type must be dynamic before
		// setLinearVelocity below.
		mBody.setType(BodyDef.BodyType.DynamicBody);
		// Lets code that holds only the Body get back to this Target.
		mBody.setUserData(this);
		mBody.setLinearVelocity(vX, vY);
	}
	
	public int getPoints() {
		return mPoints;
	}
	
	public boolean isTargetHit() {
		return mTargetHit;
	}
	
	public Body getBody() {
		return mBody;
	}
	
	public float getRadius() {
		return mRadius;
	}

	/**
	 * The radius comes from the fixture definition, so this needs initializePhysicalBody first.
	 */
	public float getWidth() {
		return mFixtureDef.shape.getRadius() * 2;
	}

	public float getHeight() {
		return mFixtureDef.shape.getRadius() * 2;
	}

	public FixtureDef getFixtureDef() {
		return mFixtureDef;
	}
	
	/**
	 * Measured at the body's center, in world units.
	 */
	public boolean isOffScreen() {
		// Hacky way to determine if target is offscreen,
		// as target has no accurate way to "know" if it is
		// offscreen or not when falling to ground
		return mBody.getPosition().y < -2f;
	}

	/**
	 * Applies an impulse to the target such that it moves up and to the side,
	 * switches it to the shot animation, and scales the target down to
	 * 0,0 in a deceleration interpolated manner
	 */
	public void shootTarget() {
		// Shoot with some upward force and random-y side force
		Vector2 shotImpulse = new Vector2((mRand.nextBoolean() ? 1 : -1)
				* SHOT_IMPULSE_X, SHOT_IMPULSE_Y);
		// With density 1 and radius 0.5, mass is about 0.785, so an impulse of 50 adds about 64
		// units/s upward.
		mBody.applyLinearImpulse(shotImpulse, mBody.getPosition());
		
		// Add a scale action to scale it down quickly
		ScaleTo scale = ScaleTo.$(0f, 0f, 2f);
		scale.setInterpolator(DecelerateInterpolator.$(2f));
		action(Sequence.$(scale));

		// draw switches to mCoinShot from here. mStateTime is not reset, so that animation starts
		// mid-cycle.
		mTargetHit = true;
	}

	/**
	 * Takes the target's bodies out of the world, once the target has left the game.
	 */
	public void destroyBody() {
		mWorld.destroyBody(mBody);
	}

	/**
	 * Call before draw each frame so x, y and the animation time match the body.
	 */
	public void updateActorState(float delta) {
		// Update position BEFORE updating texture regions
		Vector2 physicsLocation = mBody.getPosition();
		x = physicsLocation.x;
		y = physicsLocation.y;

		// Update animation state time
		mStateTime += delta;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Drawn from the body position, not x and y, offset by half the size to center the sprite.
		Vector2 physicsLocation = mBody.getPosition();
		Vector2 localCenter = mBody.getLocalCenter();
		TextureRegion currentRegion;

		// Determine which animation to show based on if target is hit yet
		if (!mTargetHit) {
			currentRegion = mCoinFlip.getKeyFrame(mStateTime, true);
		} else {
			currentRegion = mCoinShot.getKeyFrame(mStateTime, true);
		}

		// The following statement changes the texture region
		// to the next frame based on render dt given by mStateTime
		batch.draw(currentRegion, physicsLocation.x - (width / 2),
				physicsLocation.y - (height / 2), localCenter.x, localCenter.y,
				width, height, scaleX, scaleY, 0);
	}

	/**
	 * Skeleton methods for Actor class
	 * 
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
	}

	@Override
	public void touchDragged(float x, float y, int pointer) {
	}
	
	/**
	 * A square test: points in the corners outside the circle, such as (0.9r, 0.9r), still count
	 * as a hit.
	 */
	@Override
	public Actor hit(float x, float y) {
		// Since origin is center, check -r to +r instead of regular collision check 0 to +r
		return (x > -mRadius) && (y > -mRadius) && (x < mRadius) && (y < mRadius) ? this : null;
	}
	
	// Resource management functions
	
	public void playTargetThrowSfx() {
		// A null sound is skipped, so a target may have no sound.
		if (mTargetThrowSfx != null) {
			mTargetThrowSfx.play(Constants.SFX_VOLUME);
		}
	}
	
	public void playTargetHitSfx() {
		if (mTargetHitSfx != null) {
			mTargetHitSfx.play(Constants.SFX_VOLUME);
		}
	}
}
