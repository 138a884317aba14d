// Stand-in for libGDX's Pixmap: only its pixel formats are used.
package com.badlogic.gdx.graphics;

public class Pixmap {
	public enum Format {
		RGBA8888, RGBA4444, RGB888
	}
}
