// Stand-in for libGDX's SpriteBatch: the renderer is not rebuilt, so nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}

	public void dispose() {
	}
}
