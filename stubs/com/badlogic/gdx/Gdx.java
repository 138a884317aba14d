// Stand-in for libGDX's Gdx: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** The engine's modules, set by the Android backend when it builds the game view. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
	/**
	 * Never null here, while libGDX's backend sets gl itself.
	 */
	public static GL20 gl = new GL20();
}
