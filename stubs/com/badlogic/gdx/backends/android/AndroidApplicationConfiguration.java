// Stand-in for libGDX's Android backend, which no served gdx has in the version this game is written for.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.android.surfaceview.RatioResolutionStrategy;

public class AndroidApplicationConfiguration {
	/**
	 * Only resolutionStrategy is read, while libGDX uses these flags.
	 */
	public boolean useAccelerometer;
	public boolean useGL20;
	public boolean useCompass;
	public RatioResolutionStrategy resolutionStrategy;
}
