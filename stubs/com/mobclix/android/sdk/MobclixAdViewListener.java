// Stand-in for the Mobclix ad SDK, whose ad server can't be reached here.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
	String keywords();

	String query();

	void onAdClick(MobclixAdView view);

	void onCustomAdTouchThrough(MobclixAdView view, String string);

	void onFailedLoad(MobclixAdView view, int errorCode);

	boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode);

	void onSuccessfulLoad(MobclixAdView view);
}
