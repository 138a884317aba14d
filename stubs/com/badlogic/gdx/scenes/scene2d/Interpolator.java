// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d;

public interface Interpolator {
	/** Maps the elapsed fraction of an action, 0 to 1, onto its progress. */
	float getInterpolation(float input);
}
