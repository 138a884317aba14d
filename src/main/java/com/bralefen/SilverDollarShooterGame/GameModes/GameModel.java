package com.bralefen.SilverDollarShooterGame.GameModes;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.Targets.GoldDollar;
import com.bralefen.SilverDollarShooterGame.Targets.Plate;
import com.bralefen.SilverDollarShooterGame.Targets.SilverDollar;
import com.bralefen.SilverDollarShooterGame.Targets.Target;
import com.bralefen.SilverDollarShooterGame.Wall;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.PriorityQueue;
import java.util.Random;

/**
 * This class handles aspects of the game tied to its mode, including
 * spawning of targets, scoring, and transitions between game running states.
 */
public abstract class GameModel extends Stage
{
	// Defines the amount of time between target group spawns
	protected static final float TARGET_GROUP_SPAWN_DELAY = 4000;

	/**
	 * Upward launch speed handed to every randomly placed target in addTarget.
	 */
	public static final float TARGET_INITIAL_VELOCITY_Y = 15;
	public static final float TARGET_INITIAL_VELOCITY_X = 0;
	// Max initial X-velocity
	public static final float TARGET_MAX_INITIAL_X_VELOCITY = 5;

	// Defines the number of sublevels within a target wave level.
	protected static final int TARGET_WAVE_SUBLEVELS = 3;

	// The duration of the first target group spawn delay
	private static final float FIRST_TARGET_SPAWN_DELAY = 1000;

	// The range of the random delay of individual target spawns in a wave
	private static final int TARGET_SPAWN_DELAY = 2000;

	SpriteBatch batch;

	// This object encapsulates all the information related to scoring,
	// target sizes, etc
	protected GameState mGameState;

	// This is a list of targets to remove since they've been missed
	protected List<Target> mTargetsToRemove = new ArrayList<Target>();

	// A handle on a Random object
	protected Random mRand = new Random();

	/**
	 * Each sheet is read as a 2x2 grid of 64-pixel frames, so the rotation and plate images must
	 * be at least 128x128.
	 */
	protected TextureRegion[] mSilverDollarTextureRegions = new TextureRegion[4];
	protected TextureRegion[] mGoldDollarTextureRegions = new TextureRegion[4];
	protected TextureRegion[] mPlateTextureRegions = new TextureRegion[4];
	/**
	 * Broken plate pieces are the four 32x32 quarters of the first plate frame, indexed
	 * [row][column].
	 */
	protected TextureRegion[][] mPlateBrokenTextureRegions = new TextureRegion[2][2];

	/**
	 * Game clock in milliseconds; tick adds 1000 * secs, so a 0.016 s tick adds 16.
	 */
	protected float mGameTime;
	protected boolean mSoundEnabled;
	protected boolean mVibrationEnabled;

	protected World mWorld;
	// We're keeping track of how many targets have been spawned.
	protected int mTargetCounter;

	// The collection of targets in the game.
	protected Group mTargetGroup;

	// Keeping track of the last time a target group was spawned
	protected float mLastTargetGroupSpawnTime;

	private Texture mSilverDollarTexture;
	private Texture mGoldDollarTexture;
	private Texture mPlateTexture;
	private Texture mGunshotTexture;

	private Wall mLeftWall;
	private Wall mRightWall;
	private Wall mTopWall;

	// Sound
	protected Sound mCoinFlip;
	protected Sound mGunshot;
	protected Sound mCoinHit;
	protected Sound mGlassBreak;

	// This queue is for scheduling the times that the target waves will be
	// spawned
	protected PriorityQueue<Float> mTargetWaveSpawnTimes;

	public GameModel(float modelWidth, float modelHeight, Constants.ScreenResolution resolution, World world)
	{
		super(modelWidth, modelHeight, true);

		mGameTime = 0;
		mSoundEnabled = true;
		mVibrationEnabled = true;

		mWorld = world;

		mTargetCounter = 0;

		mTargetGroup = new Group("TargetGroup");

		addActor(mTargetGroup);

		// Now, we're initializing the array of TextureRegions.
		String silverDollarRotationPath = Constants.COIN_SILVER_ROTATION_PATH;
		String goldDollarRotationPath = Constants.COIN_GOLD_ROTATION_PATH;
		String platePath = Constants.PLATE_PATH;
		int silverDollarCoinTextureWidth = Constants.COIN_SILVER_TEXTURE_WIDTH;

		int goldDollarCoinTextureWidth = Constants.COIN_GOLD_TEXTURE_WIDTH;
		int plateTextureWidth = Constants.PLATE_TEXTURE_WIDTH;

		mSilverDollarTexture = new Texture(Gdx.files.internal(silverDollarRotationPath),
				Pixmap.Format.RGBA8888,
				false);
		mSilverDollarTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		mSilverDollarTextureRegions[0] = new TextureRegion(mSilverDollarTexture,
				0,
				0,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth);
		mSilverDollarTextureRegions[1] = new TextureRegion(mSilverDollarTexture,
				silverDollarCoinTextureWidth,
				0,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth);
		mSilverDollarTextureRegions[2] = new TextureRegion(mSilverDollarTexture,
				0,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth);
		mSilverDollarTextureRegions[3] = new TextureRegion(mSilverDollarTexture,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth,
				silverDollarCoinTextureWidth);

		mGoldDollarTexture = new Texture(Gdx.files.internal(goldDollarRotationPath),
				Pixmap.Format.RGBA8888,
				false);
		mGoldDollarTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		mGoldDollarTextureRegions[0] = new TextureRegion(mGoldDollarTexture,
				0,
				0,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth);
		mGoldDollarTextureRegions[1] = new TextureRegion(mGoldDollarTexture,
				goldDollarCoinTextureWidth,
				0,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth);
		mGoldDollarTextureRegions[2] = new TextureRegion(mGoldDollarTexture,
				0,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth);
		mGoldDollarTextureRegions[3] = new TextureRegion(mGoldDollarTexture,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth,
				goldDollarCoinTextureWidth);

		mPlateTexture = new Texture(Gdx.files.internal(platePath), Pixmap.Format.RGBA8888, false);
		mPlateTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		mPlateTextureRegions[0] = new TextureRegion(mPlateTexture,
				0,
				0,
				plateTextureWidth,
				plateTextureWidth);
		mPlateTextureRegions[1] = new TextureRegion(mPlateTexture,
				plateTextureWidth,
				0,
				plateTextureWidth,
				plateTextureWidth);
		mPlateTextureRegions[2] = new TextureRegion(mPlateTexture,
				0,
				plateTextureWidth,
				plateTextureWidth,
				plateTextureWidth);
		mPlateTextureRegions[3] = new TextureRegion(mPlateTexture,
				plateTextureWidth,
				plateTextureWidth,
				plateTextureWidth,
				plateTextureWidth);

		mPlateBrokenTextureRegions[0][0] = new TextureRegion(mPlateTexture,
				0,
				0,
				plateTextureWidth / 2,
				plateTextureWidth / 2);
		mPlateBrokenTextureRegions[0][1] = new TextureRegion(mPlateTexture,
				plateTextureWidth / 2,
				0,
				plateTextureWidth / 2,
				plateTextureWidth / 2);
		mPlateBrokenTextureRegions[1][0] = new TextureRegion(mPlateTexture,
				0,
				plateTextureWidth / 2,
				plateTextureWidth / 2,
				plateTextureWidth / 2);
		mPlateBrokenTextureRegions[1][1] = new TextureRegion(mPlateTexture,
				plateTextureWidth / 2,
				plateTextureWidth / 2,
				plateTextureWidth / 2,
				plateTextureWidth / 2);
		// Only the left, right and top edges get walls, so targets launched from y = -2 are not
		// blocked at the bottom.
		mLeftWall = new Wall(mWorld, 0, 0, 0, modelHeight);
		mRightWall = new Wall(mWorld, modelWidth, 0, modelWidth, modelHeight);

		mTopWall = new Wall(mWorld, 0, modelHeight, modelWidth, modelHeight);

		mCoinFlip = Gdx.audio.newSound(Gdx.files.getFileHandle(Constants.SOUND_COIN_FLIP_PATH,
				Files.FileType.Internal));
		mGunshot = Gdx.audio.newSound(Gdx.files.getFileHandle(Constants.SOUND_GUNSHOT_PATH,
				Files.FileType.Internal));

		mCoinHit = Gdx.audio.newSound(Gdx.files.getFileHandle(Constants.SOUND_COIN_HIT_PATH,
				Files.FileType.Internal));

		mGlassBreak = Gdx.audio.newSound(Gdx.files.getFileHandle(Constants.SOUND_GLASS_BREAK_PATH,
				Files.FileType.Internal));
		mTargetWaveSpawnTimes = new PriorityQueue<Float>();

	}

	@Override
	public void dispose()
	{
		mSilverDollarTexture.dispose();
		mGoldDollarTexture.dispose();
		mPlateTexture.dispose();
		mCoinFlip.dispose();
		mGunshot.dispose();
		mCoinHit.dispose();
		mGlassBreak.dispose();
		super.dispose();
	}

	@Override
	public void draw()
	{
		super.draw();
	}

	// TODO Move these to GameState
	public void startGame()
	{
		// Clear the group of actors left over from a previous game, if any, and their bodies
		for (Actor actor : mTargetGroup.getActors())
		{
			((Target) actor).destroyBody();
		}
		mTargetGroup.clear();
		mGameTime = 0;
		mTargetCounter = 0;
		mGameState.startNewGame();

		// Clearing the mTargetWaveSpawnTimes PriorityQueue, then scheduling the
		// first wave
		mTargetWaveSpawnTimes.clear();
		// With the gate at 0, handleTick takes nothing until mGameTime passes 4000, so the queued
		// 1000 ms entry actually spawns just after 4000 ms.
		mLastTargetGroupSpawnTime = 0;
		mTargetWaveSpawnTimes.add(FIRST_TARGET_SPAWN_DELAY);
	}

	/**
	 * Steps run in order: targets update, actors act, off-screen targets go, then the clock
	 * advances. Every actor in mTargetGroup must be a Target or the cast throws.
	 */
	public void tick(float secs, int iters)
	{

		for (Actor actor : mTargetGroup.getActors())
		{
			Target target = (Target) actor;

			target.updateActorState(secs);
		}

		act(secs);

		// Remove any targets that have been missed out-of-bounds
		removeMissedTargets();

		mGameTime += 1000 * secs;
	}

	// This is the sequence of operations when a new target should be created.
	// The 2nd parameter is whether to place the target at a random position
	// and give it a physical body with a random velocity.
	public void addTarget(Target target, boolean randomPosition)
	{
		if (randomPosition)
		{
			// TODO This may require tweaking based on the device's size
			// TODO This requires updating when the expandable viewport stops
			// being the default
			float randXPosition = mRand.nextInt((int) (width - 3)) + 2;

			// The rand boolean represents whether the velocity will be negative
			// or positive
			int direction = (mRand.nextBoolean()) ? 1 : -1;

			// The Random class' nextInt function is not inclusive, so this
			// should get a number from 0 to
			// TARGET_MAX_INITIAL_X_VELOCITY - 1, then multiply that by 1 or -1
			// to get the velocity
			float randXVelocity = mRand.nextInt((int) TARGET_MAX_INITIAL_X_VELOCITY) * direction;

			// nextInt(width - 3) + 2 gives 2 to width - 2; a width of 20 gives 2 to 18. A width of
			// 3 or less makes nextInt throw.
			target.x = randXPosition;

			// TODO Make this not hardcoded
			// TODO This probably also requires tweaking when the viewport
			// becomes expandable
			target.y = Constants.TARGET_INITIAL_Y;

			// The X velocity is -4 to 4; 0 comes up twice as often because both directions turn it
			// into 0.
			target.initializePhysicalBody(randXVelocity, TARGET_INITIAL_VELOCITY_Y);
		}

		mTargetGroup.addActor(target);

		// The counter rises after the add, so the next target built in handleTick gets the
		// following id.
		mTargetCounter++;

		if (mSoundEnabled)
		{
			target.playTargetThrowSfx();
		}
	}

	/**
	 * Runs only when more than 4000 ms have passed since the gate was last set. An empty queue is
	 * refilled. Otherwise at most one due target spawns per call, and any others that are due wait
	 * for later calls.
	 */
	public void handleTick()
	{

		// Spawn target waves every few seconds. That means that I need to
		// spawn every so many milliseconds
		if (mGameTime - mLastTargetGroupSpawnTime > TARGET_GROUP_SPAWN_DELAY)
		{
			// If the queue is empty, it needs to be repopulated.
			if (mTargetWaveSpawnTimes.isEmpty())
			{
				calculateNextWaveSpawnTimes();
				Gdx.app.log("SilverDollarShooter", "mTargetWaveSpawnTimes is empty, mGameTime = " + mGameTime);
				// Moving the gate to now keeps the new wave from spawning until 4000 ms later,
				// which is when its earliest entry falls due.
				mLastTargetGroupSpawnTime = mGameTime;
			}
			else
			{
				// Peek at the head of the queue to get the spawn time
				Float nextSpawnTime = mTargetWaveSpawnTimes.peek();

				// If it's time for that target to be spawned, then remove its
				// entry from the queue, and create that target
				if (mGameTime >= nextSpawnTime)
				{

					// The due entry is removed before the target is built, so it is used up even
					// if building fails.
					mTargetWaveSpawnTimes.remove();
					// Below 0.1 gives a gold dollar (10%), 0.1 to 0.55 a silver dollar (45%), and
					// the rest a plate (45%).
					float targetTypeProbability = mRand.nextFloat();
					Target target;
					// The probability of a gold dollar spawning
					if (targetTypeProbability < Constants.GOLD_DOLLAR_PROBABILITY)
					{
						target = new GoldDollar(mTargetCounter,
								mWorld,
								mGoldDollarTextureRegions,
								mCoinFlip,
								mCoinHit);
					}
					// The probability of a silver dollar spawning
					else if (targetTypeProbability < Constants.SILVER_DOLLAR_PROBABILITY)
					{
						target = new SilverDollar(mTargetCounter,
								mWorld,
								mSilverDollarTextureRegions,
								mCoinFlip,
								mCoinHit);
					}
					// Else, if the random number falls above that threshold,
					// spawn a plate
					else
					{
						target = new Plate(mTargetCounter,
								mWorld,
								mPlateTextureRegions,
								mPlateBrokenTextureRegions,
								null,
								mGlassBreak,
								Plate.FRAGMENT_ROWS,
								Plate.FRAGMENT_COLUMNS);
					}
					addTarget(target, true);
				}
			}
		}
	}

	// This method enqueues the tick times at which the manager should create
	// targets. Each is offset by a random amount below TARGET_SPAWN_DELAY
	// milliseconds from the start of the next wave
	public void calculateNextWaveSpawnTimes()
	{
		// Incrementing the counters
		if (mGameState.getTargetWaveSublevel() == TARGET_WAVE_SUBLEVELS)
		{
			// The sublevel steps 0, 1, 2, 3 and resets on the fourth refill. So the wave size is 1
			// for three refills, then 2, and so on.
			mGameState.incrementCurrentTargetWaveSize();
			mGameState.incrementTargetWaveLevel();
			mGameState.resetTargetWaveSublevel();
		}
		else
		{
			mGameState.incrementTargetWaveSublevel();
		}
		// Entries fall between now + 4000 and now + 5999 ms; at 10000 ms that is 14000 to 15999.
		float nextTargetWaveSpawnTime = mGameTime + TARGET_GROUP_SPAWN_DELAY;

		// Now I'm calculating the times to spawn to populate the PriorityQueue
		for (int i = 0; i < mGameState.getCurrentTargetWaveSize(); i++)
		{
			// Adding some randomness to when the target will be spawned
			float offset = mRand.nextInt(TARGET_SPAWN_DELAY);
			mTargetWaveSpawnTimes.add(offset + nextTargetWaveSpawnTime);
		}
	}

	public void removeTarget(Target target)
	{

		// Do not call this while iterating mTargetGroup's actors; removeMissedTargets collects the
		// targets first for that reason.
		target.destroyBody();
		removeActor(target);

	}

	// This method removes the missed target to prevent
	// ConcurrentModificationExceptions
	public void removeMissedTargets()
	{
		// Here, I'm using a list variable to keep track of the targets
		// that need to be removed. This is for resolving a
		// ConcurrentModificationException.
		mTargetsToRemove.clear();

		// The candidates are only gathered here. Removal waits until the loop ends, so the group
		// is not changed while it is being iterated.
		for (Actor actor : mTargetGroup.getActors())
		{
			Target target = (Target) actor;

			if (target.isOffScreen())
			{
				// Here, I am just adding the target to a list. I don't
				// call removeTarget() while iterating over the group
				mTargetsToRemove.add(target);
			}
		}

		// Now, I'm iterating over the list and removing the missed targets
		for (Target target : mTargetsToRemove)
		{
			removeTarget(target);
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		if (mSoundEnabled)
		{
			// Play the gunshot noise, even if it's a miss
			mGunshot.play(Constants.SFX_VOLUME);
		}
		// The shot is counted before the hit test, so misses lower the accuracy and the bonus.
		mGameState.incrementShotsTaken();
		boolean handled = false;
		Vector3 unprojectedVector = new Vector3(x, y, 0);

		// Turns screen coordinates into stage coordinates through the camera, flipping Y from the
		// top-left screen origin.
		camera.unproject(unprojectedVector);

		// This should grab the top-most actor who it touches
		Target touchedTarget = (Target) hit(unprojectedVector.x, unprojectedVector.y);

		// A null hit is a miss; returning false leaves the touch unhandled for other processors.
		if (touchedTarget != null)
		{
			if (mSoundEnabled)
			{
				touchedTarget.playTargetHitSfx();
			}
			if (mVibrationEnabled)
			{
				Gdx.input.vibrate(Constants.HIT_FEEDBACK_VIBRATION_DURATION);
			}
			handleTouchedTarget(touchedTarget);

			handled = true;

		}
		return handled;
	}

	@Override
	public Actor hit(float x, float y)
	{
		return super.hit(x, y);
	}

	public GameState getGameState()
	{
		return mGameState;
	}

	public void gameOver()
	{
		// Observers are notified here, before the high score below is updated, so they still see
		// the old value.
		mGameState.setGameRunningState(GameState.GAME_OVER);

		// Strictly greater, so tying the high score leaves it unchanged.
		if (mGameState.getScorePlusBonus() > mGameState.getHighScore())
		{
			mGameState.setHighScore(mGameState.getScorePlusBonus());
		}
	}

	public void setSoundEnabled(boolean enabled)
	{
		mSoundEnabled = enabled;
	}

	public boolean isSoundEnabled()
	{
		return mSoundEnabled;
	}

	public void setVibrationEnabled(boolean enabled)
	{
		mVibrationEnabled = enabled;
	}

	public boolean isVibrationEnabled()
	{
		return mVibrationEnabled;
	}

	public void setWorld(World world)
	{
		mWorld = world;

	}

	// TODO Could I implement something nicely here using an enum and a couple
	// of interfaces?
	public int getGameRunningState()
	{
		return mGameState.getGameRunningState();
	}

	public void setGameRunningState(int runningState)
	{
		mGameState.setGameRunningState(runningState);
	}

	public int getHighScore()
	{
		return mGameState.getHighScore();
	}

	public void setHighScore(int highScore)
	{
		mGameState.setHighScore(highScore);
	}

	public int getScore()
	{
		return mGameState.getScore();
	}

	public int getBonus()
	{
		return mGameState.getBonus();
	}

	/**
	 * mGameState must already be assigned by the subclass, or this throws.
	 */
	public void addObserver(Observer observer)
	{
		mGameState.addObserver(observer);
	}

	public void deleteObserver(Observer observer)
	{
		mGameState.deleteObserver(observer);
	}

	public abstract String getLeftDisplayString();

	public abstract String getCenterDisplayString();

	public abstract String getRightDisplayString();

	protected abstract void handleTouchedTarget(Target touchedTarget);
}
