// Stand-in for libGDX's Preferences: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * The app's SharedPreferences of the same name; puts are stored when flush is called. getInteger on
 * a value stored as a long throws ClassCastException, as SharedPreferences does.
 */
public class Preferences {
	private final SharedPreferences mPreferences;
	private final SharedPreferences.Editor mEditor;

	public Preferences(SharedPreferences preferences) {
		mPreferences = preferences;
		mEditor = preferences.edit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	public int getInteger(String key) {
		return mPreferences.getInt(key, 0);
	}

	public long getLong(String key) {
		return mPreferences.getLong(key, 0);
	}

	public void putBoolean(String key, boolean value) {
		mEditor.putBoolean(key, value);
	}

	public void putInteger(String key, int value) {
		mEditor.putInt(key, value);
	}

	public void flush() {
		mEditor.commit();
	}
}
