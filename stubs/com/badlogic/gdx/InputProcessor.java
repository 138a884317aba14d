// Stand-in for libGDX's InputProcessor: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

/** Receives touches in screen pixels, y down. */
public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchUp(int x, int y, int pointer, int button);
}
