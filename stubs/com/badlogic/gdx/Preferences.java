// Stand-in for libGDX's Preferences: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * The app's SharedPreferences of the same name; each put is stored at once. getInteger on a value
 * stored as a long throws ClassCastException, as SharedPreferences does.
 */
public class Preferences {
	private final SharedPreferences mPreferences;

	public Preferences(SharedPreferences preferences) {
		mPreferences = preferences;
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
		mPreferences.edit().putBoolean(key, value).commit();
	}

	public void putInteger(String key, int value) {
		mPreferences.edit().putInt(key, value).commit();
	}
}
