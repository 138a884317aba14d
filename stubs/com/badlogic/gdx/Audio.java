// Stand-in for libGDX's Audio: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
	public Sound newSound(FileHandle file) {
		return new Sound(file);
	}
}
