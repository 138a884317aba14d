// Stand-in for the Mobclix ad SDK's 300x50 banner; see MobclixAdView. It measures as that banner.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class MobclixMMABannerXLAdView extends MobclixAdView {
	private static final int WIDTH_DP = 300;
	private static final int HEIGHT_DP = 50;

	public MobclixMMABannerXLAdView(Context context) {
		super(context);
	}

	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(WIDTH_DP * density), Math.round(HEIGHT_DP * density));
	}
}
