// Stand-in for libGDX's Box2D extension: it hands on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

/**
 * Hands each call to a jbox2d body. createFixture copies only shape, density, friction,
 * restitution and filter group index, where libGDX also passes sensor, category and mask bits.
 */
public class Body {
	final org.jbox2d.dynamics.Body mBody;
	private final Vector2 mPosition = new Vector2();
	private final Vector2 mLocalCenter = new Vector2();
	private final Vector2 mLinearVelocity = new Vector2();

	Body(org.jbox2d.dynamics.Body body) {
		mBody = body;
	}

	public Fixture createFixture(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef jDef = new org.jbox2d.dynamics.FixtureDef();
		jDef.shape = def.shape.mShape;
		jDef.density = def.density;
		jDef.friction = def.friction;
		jDef.restitution = def.restitution;
		jDef.filter.groupIndex = def.filter.groupIndex;
		return new Fixture(mBody.createFixture(jDef));
	}

	public void destroyFixture(Fixture fixture) {
		mBody.destroyFixture(fixture.mFixture);
	}

	public void setType(BodyDef.BodyType type) {
		mBody.setType(type.mType);
	}

	public void setLinearVelocity(float vX, float vY) {
		mBody.setLinearVelocity(new Vec2(vX, vY));
	}

	public void setAngularVelocity(float omega) {
		mBody.setAngularVelocity(omega);
	}

	public void applyLinearImpulse(Vector2 impulse, Vector2 point) {
		mBody.applyLinearImpulse(new Vec2(impulse.x, impulse.y), new Vec2(point.x, point.y));
	}

	public void setUserData(Object userData) {
		mBody.setUserData(userData);
	}

	public float getAngle() {
		return mBody.getAngle();
	}

	public Vector2 getPosition() {
		return set(mPosition, mBody.getPosition());
	}

	public Vector2 getLocalCenter() {
		return set(mLocalCenter, mBody.getLocalCenter());
	}

	public Vector2 getLinearVelocity() {
		return set(mLinearVelocity, mBody.getLinearVelocity());
	}

	private static Vector2 set(Vector2 out, Vec2 in) {
		return out.set(in.x, in.y);
	}
}
