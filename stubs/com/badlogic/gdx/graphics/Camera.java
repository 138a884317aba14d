// Stand-in for libGDX's camera: maps touches on the screen onto a stage's viewport.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class Camera {
	private final float mViewportWidth;
	private final float mViewportHeight;

	public Camera(float viewportWidth, float viewportHeight) {
		mViewportWidth = viewportWidth;
		mViewportHeight = viewportHeight;
	}

	/** Screen pixels, y down, become viewport units, y up. */
	public void unproject(Vector3 vector) {
		// Ignores camera position and zoom, which libGDX's matrix-based unproject applies.
		vector.x = vector.x * mViewportWidth / Gdx.graphics.getWidth();
		vector.y = (Gdx.graphics.getHeight() - vector.y) * mViewportHeight / Gdx.graphics.getHeight();
	}
}
