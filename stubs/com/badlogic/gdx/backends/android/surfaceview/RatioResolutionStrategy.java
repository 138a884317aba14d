// Stand-in for libGDX's Android backend, which no served gdx has in the version this game is written for.
package com.badlogic.gdx.backends.android.surfaceview;

import android.view.View;

/** Keeps the game view at a width:height ratio inside the space it is given. */
public class RatioResolutionStrategy {
	private final float mRatio;

	public RatioResolutionStrategy(float ratio) {
		mRatio = ratio;
	}

	/** The width and height for the given measure specs. */
	public int[] calcMeasures(int widthMeasureSpec, int heightMeasureSpec) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		if ((float) width / height < mRatio) {
			height = Math.round(width / mRatio);
		} else {
			width = Math.round(height * mRatio);
		}
		return new int[] { width, height };
	}
}
