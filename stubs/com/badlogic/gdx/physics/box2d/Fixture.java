// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	final org.jbox2d.dynamics.Fixture mFixture;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		mFixture = fixture;
	}
}
