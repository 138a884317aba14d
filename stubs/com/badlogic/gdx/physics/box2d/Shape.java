// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	final org.jbox2d.collision.shapes.Shape mShape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		mShape = shape;
	}

	public float getRadius() {
		return mShape.getRadius();
	}

	/** jbox2d's shapes are garbage collected; a fixture keeps its own copy. */
	public void dispose() {
	}
}
