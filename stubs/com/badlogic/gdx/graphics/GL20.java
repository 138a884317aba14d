// Stand-in for libGDX's GL20: the renderer is not rebuilt, so nothing is cleared or drawn.
package com.badlogic.gdx.graphics;

public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 0x00004000;

	public void glClear(int mask) {
	}
}
