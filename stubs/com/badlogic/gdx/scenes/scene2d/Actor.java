// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/** Coordinates are the parent's; hit takes the actor's own. */
public abstract class Actor {
	public float x;
	public float y;
	public float width;
	public float height;
	public float scaleX = 1;
	public float scaleY = 1;
	public Group parent;

	private final List<Action> mActions = new ArrayList<Action>();

	/**
	 * name is dropped, unlike libGDX, which keeps it as the actor's name.
	 */
	public Actor(String name) {
	}

	public abstract void draw(SpriteBatch batch, float parentAlpha);

	/** Touches reach no actor in this game; the default handles none. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchUp(float x, float y, int pointer) {
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public abstract Actor hit(float x, float y);

	/** Runs the actions over time; a finished one is dropped. */
	public void act(float delta) {
		for (Action action : new ArrayList<Action>(mActions)) {
			if (action.act(delta)) {
				mActions.remove(action);
			}
		}
	}

	public void action(Action action) {
		action.setTarget(this);
		mActions.add(action);
	}
}
