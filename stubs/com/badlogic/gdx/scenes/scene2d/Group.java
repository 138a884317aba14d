// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
	private final List<Actor> mChildren = new ArrayList<Actor>();

	public Group(String name) {
		super(name);
	}

	public void addActor(Actor actor) {
		actor.parent = this;
		mChildren.add(actor);
	}

	public void removeActor(Actor actor) {
		mChildren.remove(actor);
		actor.parent = null;
	}

	public List<Actor> getActors() {
		return mChildren;
	}

	public void clear() {
		mChildren.clear();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<Actor>(mChildren)) {
			child.act(delta);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : mChildren) {
			child.draw(batch, parentAlpha);
		}
	}

	/** The topmost child under the point, asked in its own coordinates. */
	@Override
	public Actor hit(float x, float y) {
		for (int i = mChildren.size() - 1; i >= 0; i--) {
			Actor child = mChildren.get(i);
			// Only the offset is undone, while libGDX also undoes the child's scale and rotation.
			Actor hit = child.hit(x - child.x, y - child.y);
			if (hit != null) {
				return hit;
			}
		}
		return null;
	}
}
