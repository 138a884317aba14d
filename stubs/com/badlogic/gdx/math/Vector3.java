// Stand-in for libGDX's Vector3: the engine is not served in the version this game is written for.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
