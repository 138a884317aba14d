// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class World {
	private final org.jbox2d.dynamics.World mWorld;

	public World(Vector2 gravity, boolean doSleep) {
		mWorld = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
		mWorld.setAllowSleep(doSleep);
	}

	public Body createBody(BodyDef def) {
		org.jbox2d.dynamics.BodyDef jDef = new org.jbox2d.dynamics.BodyDef();
		jDef.type = def.type.mType;
		jDef.position.set(def.position.x, def.position.y);
		jDef.allowSleep = def.allowSleep;
		return new Body(mWorld.createBody(jDef));
	}

	public void destroyBody(Body body) {
		mWorld.destroyBody(body.mBody);
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		mWorld.step(timeStep, velocityIterations, positionIterations);
	}

	/** jbox2d's world lives on the Java heap, so there is nothing native to free. */
	public void dispose() {
	}
}
