// Stand-in for the Mobclix ad SDK: there is no ad server here, so once attached the view tells its
// listeners that the ad failed to load.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MobclixAdView extends View {
	/** No ad server can be reached. */
	private static final int UNAVAILABLE = -503;

	private final List<MobclixAdViewListener> mListeners = new ArrayList<MobclixAdViewListener>();

	public MobclixAdView(Context context) {
		super(context);
	}

	public MobclixAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		mListeners.add(listener);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		for (MobclixAdViewListener listener : mListeners) {
			listener.onFailedLoad(this, UNAVAILABLE);
		}
	}
}
