// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public static class Filter {
		public short groupIndex;
	}

	public Shape shape;
	public float density;
	/**
	 * Starts at 0 here, while libGDX starts friction at 0.2.
	 */
	public float friction;
	public float restitution;
	public final Filter filter = new Filter();
}
