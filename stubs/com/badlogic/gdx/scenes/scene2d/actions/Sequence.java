// Stand-in for libGDX's scene2d in the version this game is written for, which no served gdx has.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions one after another. */
public class Sequence extends Action {
	private Action[] mActions;
	private int mCurrent;

	public static Sequence $(Action... actions) {
		Sequence sequence = new Sequence();
		sequence.mActions = actions;
		return sequence;
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		for (Action action : mActions) {
			action.setTarget(actor);
		}
	}

	@Override
	public boolean act(float delta) {
		if (mCurrent < mActions.length && mActions[mCurrent].act(delta)) {
			mCurrent++;
		}
		return mCurrent >= mActions.length;
	}
}
