// Stand-in for libGDX's Sound: the audio device is not rebuilt, so it opens its file and plays nothing.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
	public Sound(FileHandle file) {
		file.readBytes();
	}

	public void play(float volume) {
	}

	public void dispose() {
	}
}
