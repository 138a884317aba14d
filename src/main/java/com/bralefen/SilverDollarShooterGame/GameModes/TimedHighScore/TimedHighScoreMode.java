/*
 * Runs the timed high-score mode on top of GameModel. A round counts down from 30 seconds, spawns
 * targets one at a time from a queue of wave times, and ends the game when time reaches zero. tick
 * counts down first, then calls handleTick, which either ends the game or spawns the next due
 * target. Shooting a Clock adds its time bonus. The clock sheet loaded in the constructor is
 * shared by every Clock spawned and released in dispose. TimedModeGameState records whether the
 * current sublevel already had a clock.
 */
package com.bralefen.SilverDollarShooterGame.GameModes.TimedHighScore;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.GameModes.GameModel;
import com.bralefen.SilverDollarShooterGame.Targets.Clock;
import com.bralefen.SilverDollarShooterGame.Targets.GoldDollar;
import com.bralefen.SilverDollarShooterGame.Targets.Plate;
import com.bralefen.SilverDollarShooterGame.Targets.SilverDollar;
import com.bralefen.SilverDollarShooterGame.Targets.Target;

public class TimedHighScoreMode extends GameModel {

    /**
     * When true, every spawn in handleTick takes the clock branch, whatever the per-sublevel flag
     * says.
     */
    private static final boolean DEBUG_ONLY_SPAWN_CLOCKS = false;

    private static final float INITIAL_ROUND_TIME = 30.0f;

    /**
     * Chance per spawn, compared with mRand.nextFloat() in [0, 1), that a clock is chosen while
     * the sublevel has no clock yet.
     */
    private final static float CLOCK_SPAWN_PROBABILITY = 0.33f;

    // Clock data
    private Texture mClockTexture;
    private TextureRegion[] mClockTextureRegions = new TextureRegion[4]; // Clock rotation frames
    private TextureRegion[][] mClockBrokenTextureRegions = new TextureRegion[2][2]; // Broken clock, shard by shard

    private float mTimeLeft; // Time left in seconds

    public TimedHighScoreMode(float modelWidth, float modelHeight, Constants.ScreenResolution resolution, World world, TimedModeGameState gameState) {
        super(modelWidth, modelHeight, resolution, world);

        mGameState = gameState;
        mTimeLeft = INITIAL_ROUND_TIME;

        String clockRotationImagePath = Constants.CLOCK_ROTATION_PATH;
        int clockImageWidth = Constants.CLOCK_TEXTURE_WIDTH;

        // Loaded as 16-bit RGBA4444 without mipmaps; the rotation frames and shards below are all
        // views into this one texture.
        mClockTexture = new Texture(Gdx.files.internal(clockRotationImagePath), Pixmap.Format.RGBA4444, false);
        mClockTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The sheet is a 2x2 grid of square frames, each clockImageWidth wide: with a width of 128
        // the frames start at (0,0), (128,0), (0,128) and (128,128).
        mClockTextureRegions[0] = new TextureRegion(mClockTexture, 0, 0, clockImageWidth, clockImageWidth);
        mClockTextureRegions[1] = new TextureRegion(mClockTexture, clockImageWidth, 0, clockImageWidth, clockImageWidth);
        mClockTextureRegions[2] = new TextureRegion(mClockTexture, 0, clockImageWidth, clockImageWidth, clockImageWidth);
        mClockTextureRegions[3] = new TextureRegion(mClockTexture, clockImageWidth, clockImageWidth, clockImageWidth, clockImageWidth);

        // +------------------------------------+
        // | Upper left   | Upper right         |
        // | piece        | piece               |
        // +------------------------------------+
        // | Lower left   | Lower right         |
        // | piece        | piece               |
        // +------------------------------------+

        mClockBrokenTextureRegions[0][0] = new TextureRegion(mClockTexture, 0, 0, clockImageWidth / 2, clockImageWidth / 2);
        // Shards are quarters of the first frame only, indexed [row][column]; with a width of 128
        // each is 64x64. BreakableTarget indexes this array by fragment row and column, so the
        // clock fragment counts must not exceed 2.
        mClockBrokenTextureRegions[0][1] = new TextureRegion(mClockTexture, clockImageWidth / 2, 0, clockImageWidth / 2,
                clockImageWidth / 2);
        mClockBrokenTextureRegions[1][0] = new TextureRegion(mClockTexture, 0, clockImageWidth / 2, clockImageWidth / 2,
                clockImageWidth / 2);
        mClockBrokenTextureRegions[1][1] = new TextureRegion(mClockTexture, clockImageWidth / 2, clockImageWidth / 2,
                clockImageWidth / 2, clockImageWidth / 2);
    }

    @Override
    public void dispose() {
        // Releases the clock sheet loaded in the constructor, then lets the base class dispose of
        // its own resources.
        mClockTexture.dispose();
        super.dispose();
    }

    @Override
    public void tick(float delta, int updateNumber) {
        // The base tick runs before the countdown, so handleTick sees this frame's remaining time.
        super.tick(delta, updateNumber);

        if (mTimeLeft > 0) {
            mTimeLeft -= delta;
        }

        // Clamps an overshoot: with 0.01 s left and delta 0.016 the subtraction gives -0.006,
        // which is reset to 0 so the display never goes negative and handleTick ends the game.
        if (mTimeLeft < 0) {
            mTimeLeft = 0;
        }

        handleTick();
    }

    @Override
    public void startGame() {
        super.startGame();
        // Restores the full 30 seconds so a restarted round does not inherit leftover or bonus
        // time.
        mTimeLeft = INITIAL_ROUND_TIME;
    }

    @Override
    protected void handleTouchedTarget(Target touchedTarget) {
        // Targets already hit are ignored, so one target cannot score twice.
        if (!touchedTarget.isTargetHit()) {
            // Matches the exact class name only, so a subclass of Clock would not get the bonus;
            // the added time has no cap, e.g. 3 s left plus 25 gives 28.
            if (touchedTarget.getClass().getName().equalsIgnoreCase(Clock.class.getName())) {
                mTimeLeft += Clock.TIME_BONUS;
            }

            // Scoring and the hit counter run before shootTarget, which marks the target hit and,
            // for breakable targets, creates the fragments.
            mGameState.addScore(touchedTarget.getPoints());
            mGameState.incrementShotsHit();
            touchedTarget.shootTarget();
        }
    }

    @Override
    public void addTarget(Target target, boolean randomPosition) {
        super.addTarget(target, randomPosition);
    }

    @Override
    public void handleTick() {
        // Game over takes priority; nothing spawns once time has run out.
        if (mTimeLeft <= 0) {
            gameOver();
        } else if (mGameTime - mLastTargetGroupSpawnTime > TARGET_GROUP_SPAWN_DELAY) {
            if (mTargetWaveSpawnTimes.isEmpty()) {
                calculateNextWaveSpawnTimes();
                mLastTargetGroupSpawnTime = mGameTime;
            } else {
                Float spawnTime = mTargetWaveSpawnTimes.peek();

                // The head time is only peeked, so a target not yet due stays queued until a later
                // tick.
                if (mGameTime >= spawnTime) {
                    mTargetWaveSpawnTimes.remove();

                    // Spawn a random target
                    Target target;

                    TimedModeGameState timedModeGameState = (TimedModeGameState) mGameState;

                    // Order matters: once a clock has spawned in this sublevel no random number is
                    // drawn, and on sublevel TARGET_WAVE_SUBLEVELS the first target spawned is
                    // forced to be a clock if none has appeared yet.
                    if (DEBUG_ONLY_SPAWN_CLOCKS
                            || (!timedModeGameState.hasSpawnedClockForSublevel() && (mRand.nextFloat() < CLOCK_SPAWN_PROBABILITY || timedModeGameState
                                    .getTargetWaveSublevel() == TARGET_WAVE_SUBLEVELS))) {
                        // Clocks get no throw sound and use the glass-break sound when hit.
                        target = new Clock(mTargetCounter, mWorld, mClockTextureRegions, mClockBrokenTextureRegions, null, mGlassBreak,
                                Constants.CLOCK_FRAGMENT_ROWS, Constants.CLOCK_FRAGMENT_COLUMNS);
                        timedModeGameState.setSpawnedClockForSublevel(true);
                    } else {
                        // Spawn a silver dollar, gold dollar or a plate,
                        // depending on probability
                        float p = mRand.nextFloat();
                        // The two constants act as cumulative thresholds: gold below the first,
                        // silver between the first and the second, plate for the rest of [0, 1).
                        if (p < Constants.GOLD_DOLLAR_PROBABILITY) {
                            target = new GoldDollar(mTargetCounter, mWorld, mGoldDollarTextureRegions, mCoinFlip, mCoinHit);
                        } else if (p < Constants.SILVER_DOLLAR_PROBABILITY) {
                            target = new SilverDollar(mTargetCounter, mWorld, mSilverDollarTextureRegions, mCoinFlip, mCoinHit);
                        } else {
                            target = new Plate(mTargetCounter, mWorld, mPlateTextureRegions, mPlateBrokenTextureRegions, null, mGlassBreak,
                                    Plate.FRAGMENT_ROWS, Plate.FRAGMENT_COLUMNS);
                        }
                    }
                    // The base class picks a random position because randomPosition is true.
                    addTarget(target, true);
                }
            }
        }
    }

    @Override
    public String getLeftDisplayString() {
        // Rounds half up to whole seconds, so 0.4 s left shows 0 while the game is still running
        // and 29.5 shows 30.
        return String.format("Time: %1$.0f", mTimeLeft);
    }

    @Override
    public String getRightDisplayString() {
        return "Score: $" + mGameState.getScore();
    }

    @Override
    public String getCenterDisplayString() {
        return "Accuracy: " + mGameState.getAccuracyString() + "%";
    }
}
