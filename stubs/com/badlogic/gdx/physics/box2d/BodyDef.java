// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public enum BodyType {
		/**
		 * No KinematicBody, which libGDX's BodyType also has.
		 */
		StaticBody(org.jbox2d.dynamics.BodyType.STATIC), DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

		final org.jbox2d.dynamics.BodyType mType;

		BodyType(org.jbox2d.dynamics.BodyType type) {
			mType = type;
		}
	}

	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
	public boolean allowSleep = true;
}
