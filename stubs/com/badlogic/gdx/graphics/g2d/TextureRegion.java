// Stand-in for libGDX's TextureRegion: the renderer is not rebuilt, so a region only names its texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	public final Texture texture;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
	}

	public TextureRegion(Texture texture, float u, float v, float u2, float v2) {
		this.texture = texture;
	}
}
