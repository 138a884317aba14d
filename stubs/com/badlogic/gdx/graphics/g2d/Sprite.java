// Stand-in for libGDX's Sprite: the renderer is not rebuilt, so nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite {
	public Sprite(Texture texture, int width, int height) {
	}

	public void setSize(float width, float height) {
	}

	public void draw(SpriteBatch batch) {
	}
}
