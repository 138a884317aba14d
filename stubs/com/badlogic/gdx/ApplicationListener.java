// Stand-in for libGDX's ApplicationListener: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
