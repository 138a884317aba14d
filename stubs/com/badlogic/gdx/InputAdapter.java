// Stand-in for libGDX's InputAdapter: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}
}
