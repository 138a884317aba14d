// Stand-in for libGDX's Files: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

/** Internal files are the app's assets. */
public class Files {
	public enum FileType {
		Internal
	}

	private final AssetManager mAssets;

	public Files(AssetManager assets) {
		mAssets = assets;
	}

	public FileHandle internal(String path) {
		return new FileHandle(mAssets, path);
	}

	public FileHandle getFileHandle(String path, FileType type) {
		// Ignores type, unlike libGDX, which resolves the path by it.
		return internal(path);
	}
}
