// Stand-in for libGDX's TextureRegion: the renderer is not rebuilt, so a region holds nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	/**
	 * Accepts a null texture, while libGDX's constructor reads the texture's size and fails.
	 */
	public TextureRegion(Texture texture, int x, int y, int width, int height) {
	}

	public TextureRegion(Texture texture, float u, float v, float u2, float v2) {
	}
}
