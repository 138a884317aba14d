// Stand-in for libGDX's FileHandle: the engine is not served in the version this game is written for.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** An asset path; reading a missing asset throws, as on a device. */
public class FileHandle {
	private final AssetManager mAssets;
	private final String mPath;

	public FileHandle(AssetManager assets, String path) {
		mAssets = assets;
		mPath = path;
	}

	public byte[] readBytes() {
		try (InputStream in = mAssets.open(mPath)) {
			return in.readAllBytes();
		} catch (IOException e) {
			// A plain RuntimeException, where libGDX throws its subclass GdxRuntimeException.
			throw new RuntimeException("Couldn't load file: " + mPath, e);
		}
	}
}
