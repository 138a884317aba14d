// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	protected Actor target;

	public void setTarget(Actor actor) {
		target = actor;
	}

	/** Advances the action; true once it is done. */
	public abstract boolean act(float delta);
}
