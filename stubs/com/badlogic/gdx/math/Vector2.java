// Stand-in for libGDX's Vector2: the engine is not served in the version this game is written for.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		set(x, y);
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		return "[" + x + ":" + y + "]";
	}
}
