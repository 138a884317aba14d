// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** A width x height viewport stretched over the screen, y up. */
public class Stage extends InputAdapter {
	public final float width;
	public final float height;
	public final Camera camera;

	private final Group mRoot = new Group("root");
	private final SpriteBatch mBatch = new SpriteBatch();

	/**
	 * stretch is ignored, while libGDX uses it to keep the screen's aspect ratio.
	 */
	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
		camera = new Camera(width, height);
	}

	public void addActor(Actor actor) {
		mRoot.addActor(actor);
	}

	/** Removes the actor from whichever group holds it. */
	public void removeActor(Actor actor) {
		if (actor.parent != null) {
			actor.parent.removeActor(actor);
		}
	}

	public void act(float delta) {
		mRoot.act(delta);
	}

	public void draw() {
		mBatch.begin();
		mRoot.draw(mBatch, 1);
		mBatch.end();
	}

	/**
	 * Touches passed to this stage reach no actor, unlike libGDX.
	 */
	public Actor hit(float x, float y) {
		return mRoot.hit(x, y);
	}

	public void dispose() {
	}
}
