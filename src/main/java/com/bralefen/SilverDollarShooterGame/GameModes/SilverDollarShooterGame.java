/*
 * Hosts a game model as a libGDX application and input handler. create sets up preferences, the
 * Box2D world, the drawing batch, the font, the background and a pool of animated gunshot
 * overlays. A subclass must then assign mGameModel, since render, the touch handlers and most
 * accessors use it directly. Each frame steps physics and the model only while the game is
 * running. It then draws the background, the model, active gunshot overlays and three HUD strings.
 * pause records the running state, and resumeGame restores it.
 */
package com.bralefen.SilverDollarShooterGame.GameModes;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.bralefen.SilverDollarShooterGame.Constants;
import com.bralefen.SilverDollarShooterGame.overlays.Overlay;

import java.util.Observer;

public abstract class SilverDollarShooterGame extends InputAdapter implements ApplicationListener {
	
	protected World mWorld;
	protected float mModelWidth;			// Width of the viewport, in meters.
	protected float mModelHeight;		// Height of the viewport, in meters.
	
	public static final float MAX_TARGET_WIDTH = 16.0f;
	public static final int CELL_PADDING = 20;
	/**
	 * Padding in pixels around the HUD text, measured from the screen edges.
	 */
	public static final float PADDING_SIDES = 10.0f;
	public static final float PADDING_TOP = 10.0f;
	
	/**
	 * These sizes set the background region and act as the height thresholds for choosing a
	 * resolution.
	 */
	public static final int TARGET_CAMERA_WIDTH = 720;
	public static final int TARGET_CAMERA_HEIGHT = 480;
	/**
	 * The physical field in meters. Both 720/22.5 and 480/15 give 32 pixels per meter.
	 */
	public static final float TARGET_PHYSICAL_WIDTH = 22.5f;
	public static final float TARGET_PHYSICAL_HEIGHT = 15.0f;
	public static final float TARGET_INITIAL_VELOCITY_X = 0.0f;
	public static final float TARGET_INITIAL_VELOCITY_Y = -10.0f;
	public static final float GRAVITY_EARTH = -9.8f;
	public static final float GRAVITY_MARS = -3.71f;
	/**
	 * Read only in create when the world is built, so changing it afterwards has no effect on that
	 * world.
	 */
	private float mGravity = SilverDollarShooterGame.GRAVITY_EARTH;
	public static final int TARGET_REMOVE_DELAY = 1;
	
	/**
	 * The gunshot sheet is a 4 by 4 grid of 16-pixel frames, giving 16 regions. Each overlay is
	 * given a maximum of 8 frames.
	 */
	private static final int GUNSHOT_OVERLAY_ROWS = 4;
	private static final int GUNSHOT_OVERLAY_COLS = 4;
	private static final int GUNSHOT_OVERLAY_WIDTH = 16;
	private static final int GUNSHOT_OVERLAY_HEIGHT = 16;
	private static final int GUNSHOT_MAX_FRAMES = 8;

	float updateTime;
	protected GameModel mGameModel;
    protected Constants.ScreenResolution mResolution;
    protected GameState mGameState;
    int mHighScore;
    protected Preferences mGamePreferences;
    long startTime;

	protected float mPixelsPerMeter;
	
	private String mLeftDisplayString = "";
	private String mCenterDisplayString = "";
	private String mRightDisplayString = "";

	protected int mCameraWidth;
	protected int mCameraHeight;
	
    Texture mBackgroundTexture;
    Sprite mBackgroundSprite;
    TextureRegion mBackgroundTextureRegion;
    private SpriteBatch mBatch;
    private BitmapFont mFont;
    /**
     * This is the state resumeGame restores. create, startGame and pause overwrite it.
     */
    private int mPreviousGameRunningState = GameState.GAME_OVER;
	
	/**
	 * Overlays are reused through this pool. mGunshotOverlays holds the ones now animating, and
	 * the ToRemove array is per-frame scratch space.
	 */
	private Pool<Overlay> mGunshotOverlayPool;
    private Array<Overlay> mGunshotOverlays;
    private Array<Overlay> mGunshotOverlaysToRemove;
    private Texture mGunshotTexture;
	private TextureRegion[] mGunshotTextureRegions;
    
    public void create ()
	{
    	Gdx.app.log("AdClick", "SilverDollarShooterGame.create()");
    	mGamePreferences = Gdx.app.getPreferences(Constants.SHARED_PREFERENCES_STRING);
    	
		mCameraWidth = Gdx.graphics.getWidth();
		mCameraHeight = Gdx.graphics.getHeight();
		
		mModelWidth = TARGET_PHYSICAL_WIDTH;
		mModelHeight = TARGET_PHYSICAL_HEIGHT;
		// Screen height is compared with 720 and then 480. For example, 800 gives XLARGE, 600
		// gives LARGE and 320 gives MEDIUM.
		if (mCameraHeight >= TARGET_CAMERA_WIDTH)
			mResolution = Constants.ScreenResolution.XLARGE;
		else if (mCameraHeight >= TARGET_CAMERA_HEIGHT)
			mResolution = Constants.ScreenResolution.LARGE;
		else
			mResolution = Constants.ScreenResolution.MEDIUM;
		
		Vector2 gravity = new Vector2(0, mGravity);
		// The second argument turns off body sleeping, so every body is simulated on each step.
		mWorld = new World(gravity, false);
		
		// From here on, the Gdx.app.log calls print nothing.
		Gdx.app.setLogLevel(Application.LOG_NONE);
		
		mBatch = new SpriteBatch();
		mFont = new BitmapFont(Gdx.files.internal("data/Arial_32.fnt"), Gdx.files.internal("data/Arial_32.png"),false);

		// Touches reach touchDown and touchUp below.
		Gdx.input.setInputProcessor(this);
		
		mBackgroundTexture = new Texture(Gdx.files.internal(Constants.GAME_BACKGROUND_PATH), Pixmap.Format.RGB888, false);
		mBackgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		mBackgroundTextureRegion = new TextureRegion(mBackgroundTexture, 0.0f, 0.0f, TARGET_CAMERA_WIDTH, TARGET_CAMERA_HEIGHT);
	    mBackgroundSprite = new Sprite(mBackgroundTexture, TARGET_CAMERA_WIDTH, TARGET_CAMERA_HEIGHT);
	    // The 720 by 480 sprite is stretched to the real screen size.
	    mBackgroundSprite.setSize(mCameraWidth, mCameraHeight);
	    
	    // Replaces the initial game-over value so that resumeGame before any pause restores
	    // GAME_INITIALIZED.
	    mPreviousGameRunningState = GameState.GAME_INITIALIZED;

		mGunshotTexture = new Texture(Gdx.files.internal(Constants.GUNSHOT_OVERLAY_PATH), Pixmap.Format.RGBA4444, false);
		mGunshotTextureRegions = new TextureRegion[GUNSHOT_OVERLAY_ROWS * GUNSHOT_OVERLAY_COLS];
		// Frames are stored column by column
		for (int x = 0; x < GUNSHOT_OVERLAY_COLS; x++) {
			for (int y = 0; y < GUNSHOT_OVERLAY_ROWS; y++) {
				// The index is column times 4 plus row. For example, column 1, row 2 is index 6,
				// cut from pixel (16, 32).
				mGunshotTextureRegions[x * GUNSHOT_OVERLAY_ROWS + y] = new TextureRegion(mGunshotTexture,
						x * GUNSHOT_OVERLAY_WIDTH, y * GUNSHOT_OVERLAY_HEIGHT, GUNSHOT_OVERLAY_WIDTH, GUNSHOT_OVERLAY_HEIGHT);
			}
		}
		
		// Unordered arrays with room for 16 entries; removing an entry may reorder the rest.
		mGunshotOverlays = new Array<Overlay>(false, GUNSHOT_OVERLAY_ROWS * GUNSHOT_OVERLAY_COLS);
		mGunshotOverlaysToRemove = new Array<Overlay>(false, GUNSHOT_OVERLAY_ROWS * GUNSHOT_OVERLAY_COLS);
		// The pool builds a new Overlay only when it has none free to hand out.
		mGunshotOverlayPool = new Pool<Overlay>() {
			@Override
			protected Overlay newObject () {
				return new Overlay(mGunshotTextureRegions, GUNSHOT_OVERLAY_ROWS, GUNSHOT_OVERLAY_COLS,
						GUNSHOT_OVERLAY_WIDTH, GUNSHOT_OVERLAY_HEIGHT, GUNSHOT_MAX_FRAMES);
			}
		};

	}
    
    public void startGame()
    {
    	mGameModel.startGame();
		// Reads the state after the model starts, so a later resumeGame returns to it.
		mPreviousGameRunningState = mGameModel.getGameRunningState();
    }
    
    public int getHighScore()
    {
    	return mGameModel.getHighScore();
    }
    
    public int getScore()
    {
    	return mGameModel.getScore();
    }
    
    public int getBonus()
    {
    	return mGameModel.getBonus();
    }
    
    public int getTotalScore()
    {
    	return mGameModel.getScore() + mGameModel.getBonus();
    }
    
    /**
     * This becomes true only once a subclass's create has assigned the model.
     */
    public boolean isGameModelInititialized()
    {
    	return mGameModel != null;
    }

	@Override
	public void render () {
    	// The state is read once before the step. If tick ends the game during this frame, the
    	// model is still drawn this frame.
    	int gameRunningState = mGameModel.getGameRunningState();

    	float deltaTime = Gdx.app.getGraphics().getDeltaTime();

    	// Physics only advances while the game is running
    	if (gameRunningState == GameState.GAME_RUNNING) {
	    	int positionIterations = 3;
	    	int velocityIterations = 3;
	    	// Passed on to the model's tick as is; the physics step itself uses the frame's delta
	    	// time.
	    	int timeStep = 4;
	    	// The step length is the variable frame time.
	    	mWorld.step(deltaTime, velocityIterations, positionIterations);
			mGameModel.tick(deltaTime, timeStep);
    	}
		
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        mBatch.begin();
        mBackgroundSprite.draw(mBatch);
        mBatch.end();
        
        // Before the game is initialized and once it is over, only the background and HUD are
        // drawn.
        if (gameRunningState != GameState.GAME_UNINITIALIZED && gameRunningState != GameState.GAME_OVER) {
        	mGameModel.draw();
        }

        updateHUDString();
        
        mBatch.begin();

        // An overlay whose draw returns false has finished. It is removed after the loop and
        // returned to the pool, so the array is not changed mid-iteration.
        mGunshotOverlaysToRemove.clear();
		for (Overlay gunshotOverlay : mGunshotOverlays) {
			if (!gunshotOverlay.draw(mBatch, deltaTime)) {
				mGunshotOverlaysToRemove.add(gunshotOverlay);
			}
		}
		for (Overlay gunshotOverlay : mGunshotOverlaysToRemove) {
			// Matching is by identity, not equals.
			mGunshotOverlays.removeValue(gunshotOverlay, false);
			mGunshotOverlayPool.free(gunshotOverlay);
		}

    	// HUD text hangs 10 px below the top edge. On an 800-wide screen with 200-px text, the
    	// center string starts at 300 and the right string at 590.
    	mFont.draw(mBatch, mLeftDisplayString, PADDING_SIDES, Gdx.graphics.getHeight() - PADDING_TOP);
    	mFont.draw(mBatch, mCenterDisplayString, (Gdx.graphics.getWidth() / 2) - (mFont.getBounds(mCenterDisplayString).width / 2), Gdx.graphics.getHeight() - PADDING_TOP);
    	mFont.draw(mBatch, mRightDisplayString, Gdx.graphics.getWidth() - mFont.getBounds(mRightDisplayString).width - PADDING_SIDES, Gdx.graphics.getHeight() - PADDING_TOP);
    	
    	mBatch.end();

	}
	
	/**
	 * Refreshed every frame, so changes in the model appear on the next render.
	 */
	private void updateHUDString()
	{
		mLeftDisplayString = mGameModel.getLeftDisplayString();
		mCenterDisplayString = mGameModel.getCenterDisplayString();
		mRightDisplayString = mGameModel.getRightDisplayString();
	}

	@Override
	public void resize (int width, int height)
	{
    	Gdx.app.log("AdClick", "SilverDollarShooterGame.resize()");
	}

	@Override
	public void pause() {
		Gdx.app.log("AdClick", "SilverDollarShooterGame.pause()");
		// With no model yet, a later resumeGame would restore GAME_UNINITIALIZED.
		if (mGameModel == null) {
			Gdx.app.log("BackButton", "SilverDollarShooterGame.pause(); mGameModel == null");
			mPreviousGameRunningState = GameState.GAME_UNINITIALIZED;
		} else {
			// A repeated pause is skipped, so the recorded state is never overwritten with
			// GAME_PAUSED.
			if (mGameModel.getGameRunningState() != GameState.GAME_PAUSED) {
				mPreviousGameRunningState = mGameModel.getGameRunningState();
				// A finished game stays GAME_OVER rather than becoming paused, so resumeGame
				// brings back game over.
				if (mPreviousGameRunningState != GameState.GAME_OVER) {
					Gdx.app.log("BackButton", "SilverDollarShooterGame.pause(); mPreviousGameRunningState != GameState.GAME_OVER");
					mGameModel.setGameRunningState(GameState.GAME_PAUSED);
				}
				
				mGamePreferences.putBoolean(Constants.SOUND_ENABLED_KEY, mGameModel.isSoundEnabled());
				mGamePreferences.putBoolean(Constants.VIBRATION_ENABLED_KEY, mGameModel.isVibrationEnabled());
				mGamePreferences.flush();
			}
		}
	}

	@Override
	public void resume() {
    	Gdx.app.log("AdClick", "SilverDollarShooterGame.resume()");
	}
	
	public void resumeGame() {
		// This needs a model. It can restore GAME_UNINITIALIZED if pause ran before the model
		// existed.
		mGameModel.setGameRunningState(mPreviousGameRunningState);
	}
	
	@Override
	public void dispose ()
	{
    	Gdx.app.log("AdClick", "SilverDollarShooterGame.dispose()");
		mGameModel.dispose();
		mBatch.dispose();
		mFont.dispose();
		mBackgroundTexture.dispose();
		mGunshotTexture.dispose();
		mWorld.dispose();
	}
	
	public void setSoundEnabled(boolean enabled) {
		mGameModel.setSoundEnabled(enabled);
	}
	
	public boolean isSoundEnabled() {
		return mGameModel.isSoundEnabled();
	}
	
	public void setVibrationEnabled(boolean enabled) {
		mGameModel.setVibrationEnabled(enabled);
	}
	
	public boolean isVibrationEnabled() {
		return mGameModel.isVibrationEnabled();
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// A gunshot overlay is added even when the model does not handle the touch.
		boolean wasProcessed = mGameModel.touchDown(x, y, pointer, button);
		Overlay gunshotOverlay = mGunshotOverlayPool.obtain();
		// Touch y counts down from the top, while the batch draws upward from the bottom. With a
		// height of 480, y 100 becomes 380.
		gunshotOverlay.initialize(x, mCameraHeight - y);
		mGunshotOverlays.add(gunshotOverlay);
		return wasProcessed;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return mGameModel.touchUp(x, y, pointer, button);
	}
	
    public void registerObserver(Observer observer) {
        // Observers attach to mGameState, which a subclass must create before this is called.
        mGameState.addObserver(observer);
    }
 
    public void unregisterObserver(Observer observer) {
        mGameState.deleteObserver(observer);
    }

}
