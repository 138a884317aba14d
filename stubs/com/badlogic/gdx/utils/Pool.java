// Stand-in for libGDX's Pool: the engine is not served in the version this game is written for.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class Pool<T> {
	private final ArrayList<T> mFree = new ArrayList<T>();

	protected abstract T newObject();

	public T obtain() {
		return mFree.isEmpty() ? newObject() : mFree.remove(mFree.size() - 1);
	}

	/**
	 * Unlike libGDX, this does no reset and has no size limit.
	 */
	public void free(T object) {
		mFree.add(object);
	}
}
