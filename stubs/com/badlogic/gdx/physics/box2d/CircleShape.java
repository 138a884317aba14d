// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
	public CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	public void setRadius(float radius) {
		mShape.setRadius(radius);
	}
}
