// Stand-in for libGDX's Animation: picks the frame for a time.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	private final float mFrameDuration;
	private final TextureRegion[] mFrames;

	public Animation(float frameDuration, TextureRegion[] frames) {
		mFrameDuration = frameDuration;
		mFrames = frames;
	}

	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / mFrameDuration);
		return mFrames[looping ? frame % mFrames.length : Math.min(frame, mFrames.length - 1)];
	}
}
