package com.bralefen.SilverDollarShooterGame.GameModes;

import java.util.Observable;

/**
 * This class serves as a repository for game state information
 * (Score, player accuracy, bonus points, etc), as well as retrieving
 * game state information.
 */
public abstract class GameState extends Observable
{
	/**
	 * Running states are plain ints 0 to 4; setGameRunningState forces any value outside that
	 * range to GAME_OVER.
	 */
	public static final int GAME_UNINITIALIZED = 0;
	public static final int GAME_INITIALIZED = 1;
	public static final int GAME_RUNNING = 2;
	public static final int GAME_PAUSED = 3;
	public static final int GAME_OVER = 4;

	public static final int MIN_GAME_RUNNING_STATE = 0;
	public static final int MAX_GAME_RUNNING_STATE = GAME_OVER;

	public static final int INITIAL_TARGET_WAVE_LEVEL = 1;
	public static final int INITIAL_TARGET_WAVE_SUBLEVEL = 0;
	// Related to the default initial target wave size
	public static final int INITIAL_TARGET_WAVE_SIZE = 1;

	private int mScore = 0;

	// This variable keeps track of the targets missed.
	protected int mTargetsMissed = 0;

	private int mHighScore = 0;
	// Variables to help calculate bonus points based on accuracy
	private float mShotsTaken = 0;
	/**
	 * Held as float so hits / taken divides without integer truncation.
	 */
	private float mShotsHit = 0;

	private int mRunningState = GAME_UNINITIALIZED;

	// The current target wave level.
	private int mTargetWaveLevel = INITIAL_TARGET_WAVE_LEVEL;
	// The current sublevel within the target wave level.
	private int mTargetWaveSublevel = INITIAL_TARGET_WAVE_SUBLEVEL;
	// The number of targets in a wave.
	private int mCurrentTargetWaveSize = INITIAL_TARGET_WAVE_SIZE;

	public void startNewGame()
	{
		// Reinitializing variables
		mScore = 0;
		mTargetsMissed = 0;
		mShotsTaken = 0;
		mShotsHit = 0;
		// Set directly, so observers are not notified; only setGameRunningState notifies.
		mRunningState = GAME_RUNNING;
		mTargetWaveLevel = INITIAL_TARGET_WAVE_LEVEL;
		mTargetWaveSublevel = INITIAL_TARGET_WAVE_SUBLEVEL;
		mCurrentTargetWaveSize = INITIAL_TARGET_WAVE_SIZE;
	}

	public int getTargetWaveLevel()
	{
		return mTargetWaveLevel;
	}

	public int getTargetWaveSublevel()
	{
		return mTargetWaveSublevel;
	}

	public int getCurrentTargetWaveSize()
	{
		return mCurrentTargetWaveSize;
	}

	public int getGameRunningState()
	{
		return mRunningState;
	}

	public void addScore(int score)
	{
		mScore += score;
	}

	public int getScore()
	{
		return mScore;
	}

	public int getBonus()
	{
		// Accuracy times score, rounded. Example: 8 hits in 10 shots with score 150 gives 120.
		// With no shots taken the bonus is 0.
		return (mShotsTaken == 0) ? 0 : Math.round((mShotsHit / mShotsTaken) * mScore);
	}

	public int getScorePlusBonus()
	{
		// With no shots taken this returns 0, not mScore.
		return (mShotsTaken == 0) ? 0 : Math.round((mShotsHit / mShotsTaken) * mScore) + mScore;
	}

	public int getHighScore()
	{
		return mHighScore;
	}

	public void setHighScore(int highScore)
	{
		this.mHighScore = highScore;
	}

	public float getAccuracy()
	{
		return (mShotsTaken == 0) ? 0 : mShotsHit / mShotsTaken;
	}

	// This method is so that the entire application uses one method to format
	// that number.
	public String getAccuracyString()
	{
		float accuracy = getAccuracy();
		accuracy *= 100;
		// One decimal place using the default locale, so 0.8 becomes "80.0" or "80,0".
		return String.format("%1$.1f", accuracy);
	}

	public void incrementShotsTaken()
	{
		mShotsTaken++;
	}

	public void incrementShotsHit()
	{
		mShotsHit++;
	}

	// Here, I need to set and check against the prescribed ranges for one of
	// the
	// required states
	public void setGameRunningState(int runningState)
	{
		if ((MIN_GAME_RUNNING_STATE <= runningState) && (runningState <= MAX_GAME_RUNNING_STATE))
		{
			mRunningState = runningState;
		}
		else
		{
			// Game over on out-of-range input
			mRunningState = MAX_GAME_RUNNING_STATE;
		}
		// Without setChanged, Observable.notifyObservers does nothing.
		setChanged();
		notifyObservers();
	}

	public void resetTargetWaveSublevel()
	{
		mTargetWaveSublevel = INITIAL_TARGET_WAVE_SUBLEVEL;
	}

	public void incrementMissedTargets()
	{
		mTargetsMissed++;
	}

	public void incrementTargetWaveLevel()
	{
		mTargetWaveLevel++;
	}

	public void incrementTargetWaveSublevel()
	{
		mTargetWaveSublevel++;
	}

	public void incrementCurrentTargetWaveSize()
	{
		mCurrentTargetWaveSize++;
	}

}
