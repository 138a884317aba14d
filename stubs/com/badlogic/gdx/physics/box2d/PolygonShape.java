// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	public void setAsBox(float halfWidth, float halfHeight) {
		((org.jbox2d.collision.shapes.PolygonShape) mShape).setAsBox(halfWidth, halfHeight);
	}

	public void setAsBox(float halfWidth, float halfHeight, Vector2 center, float angle) {
		((org.jbox2d.collision.shapes.PolygonShape) mShape).setAsBox(halfWidth, halfHeight, new Vec2(center.x, center.y), angle);
	}
}
