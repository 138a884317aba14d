// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d.interpolators;

import com.badlogic.gdx.scenes.scene2d.Interpolator;

/** Starts fast and slows down; a larger factor slows it more. */
public class DecelerateInterpolator implements Interpolator {
	private float mFactor;

	public static DecelerateInterpolator $(float factor) {
		DecelerateInterpolator interpolator = new DecelerateInterpolator();
		interpolator.mFactor = factor;
		return interpolator;
	}

	@Override
	public float getInterpolation(float input) {
		return (float) (1 - Math.pow(1 - input, 2 * mFactor));
	}
}
