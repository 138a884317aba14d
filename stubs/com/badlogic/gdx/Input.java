// Stand-in for libGDX's Input: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

public interface Input {
	void setInputProcessor(InputProcessor processor);

	void vibrate(int milliseconds);
}
