// Stand-in for libGDX's Texture: the renderer is not rebuilt, so it opens its image and uploads nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public enum TextureFilter {
		Linear
	}

	public Texture(FileHandle file, Pixmap.Format format, boolean useMipMaps) {
		file.readBytes();
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public void dispose() {
	}
}
