package com.bralefen.SilverDollarShooterGame.overlays;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Generic overlay class to show over screen that temporarily shows and disappears
 *
 */
public class Overlay {
	
	private static final float FRAME_DURATION = 0.10f;
	
	private TextureRegion[] overlayTextureRegions;
	private Animation overlayAnimation;
	
	// Tracking variables
	private float stateTime;
	/**
	 * Counts draw calls, not animation frames. For example, numFrames 30 shows the overlay for 30
	 * draws whatever dt is.
	 */
	private int framesLeft;
	private int maxFramesLeft;
	
	// Needed for drawing
	private int x, y;
	private int rows, cols, numSprites;
	private int width, height;
	
	public Overlay(TextureRegion[] textureRegions, int rows, int cols, int width, int height, int numFrames) {
		overlayTextureRegions = textureRegions;
		// framesLeft starts at 0, so draw returns false until initialize is called.
		maxFramesLeft = numFrames;
		
		x = 0;
		y = 0;
		
		// Need to store information about sprite sheet
		this.rows = rows;
		this.cols = cols;
		this.numSprites = rows * cols;
		
		this.width = width;
		this.height = height;
		
		overlayAnimation = new Animation(FRAME_DURATION, overlayTextureRegions);
	}
	
	/**
	 * Use this function to reset the overlay to full duration
	 * Upon drawing, will show for the total number of frames that was 
	 * specified in c'tor.
	 * 
	 * @param screenX ScreenX to show
	 * @param screenY ScreenY to show
	 */
	public void initialize(int screenX, int screenY) {
		x = screenX;
		y = screenY;
		
		framesLeft = maxFramesLeft;
		stateTime = 0.0f;
	}
	
	/**
	 * Returns true if frames left, false if we should no longer show overlay
	 */
	public boolean draw(SpriteBatch batch, float dt) {
		stateTime += dt;
		
		// Update texture region based on state time
		TextureRegion currentRegion = overlayAnimation.getKeyFrame(stateTime, false);
        batch.draw(currentRegion, x, y, 0, 0, width, height, 1, 1, 0);
        framesLeft--;
		
		// No longer need to show overlay
		return (framesLeft > 0);
	}
}
