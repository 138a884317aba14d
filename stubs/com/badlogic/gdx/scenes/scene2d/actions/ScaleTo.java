// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Interpolator;

/** Scales its actor from its scale at the first act to the given one over the duration. */
public class ScaleTo extends Action {
	private float mScaleX;
	private float mScaleY;
	private float mDuration;
	private float mStartX;
	private float mStartY;
	private float mTaken = -1;
	private Interpolator mInterpolator;

	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		ScaleTo action = new ScaleTo();
		action.mScaleX = scaleX;
		action.mScaleY = scaleY;
		action.mDuration = duration;
		return action;
	}

	public void setInterpolator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	public boolean act(float delta) {
		if (mTaken < 0) {
			mStartX = target.scaleX;
			mStartY = target.scaleY;
			mTaken = 0;
		}
		mTaken += delta;
		float alpha = Math.min(1, mTaken / mDuration);
		float progress = mInterpolator == null ? alpha : mInterpolator.getInterpolation(alpha);
		target.scaleX = mStartX + (mScaleX - mStartX) * progress;
		target.scaleY = mStartY + (mScaleY - mStartY) * progress;
		return alpha >= 1;
	}
}
