// Stand-in for libGDX's Graphics: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** Seconds between the last frame and the one before it. */
	float getDeltaTime();
}
