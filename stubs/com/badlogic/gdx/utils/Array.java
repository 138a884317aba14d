// Stand-in for libGDX's Array: the engine is not served in the version this game is written for.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/** An unordered array fills a removed slot with its last item. */
public class Array<T> implements Iterable<T> {
	private final boolean mOrdered;
	private final ArrayList<T> mItems;

	public Array(boolean ordered, int capacity) {
		mOrdered = ordered;
		mItems = new ArrayList<T>(capacity);
	}

	public void add(T value) {
		mItems.add(value);
	}

	public boolean removeValue(T value, boolean identity) {
		for (int i = 0; i < mItems.size(); i++) {
			T item = mItems.get(i);
			if (identity ? item == value : Objects.equals(value, item)) {
				if (mOrdered) {
					mItems.remove(i);
				} else {
					mItems.set(i, mItems.get(mItems.size() - 1));
					mItems.remove(mItems.size() - 1);
				}
				return true;
			}
		}
		return false;
	}

	public void clear() {
		mItems.clear();
	}

	@Override
	public Iterator<T> iterator() {
		return mItems.iterator();
	}
}
