// Plain stand-in for the AdMob SDK (Google Play services ads): AdView, a banner view. It loads
// nothing and shows a solid placeholder with the word "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private static final String TAG = "AdMob";
	private String mAdUnitId;
	private AdSize mAdSize;

	public AdView(Context context) {
		super(context);
		Log.d(TAG, "AdView");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x4C, 0xAF, 0x50));
		setTextColor(Color.WHITE);
		setText("AdMob");
	}

	public void setAdUnitId(String adUnitId) {
		Log.d(TAG, "setAdUnitId " + adUnitId);
		mAdUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		Log.d(TAG, "setAdSize " + adSize);
		mAdSize = adSize;
		float density = getResources().getDisplayMetrics().density;
		setMinWidth((int)(adSize.getWidth() * density + 0.5f));
		setMinHeight((int)(adSize.getHeight() * density + 0.5f));
	}

	public void loadAd(AdRequest request) {
		Log.d(TAG, "loadAd adUnitId=" + mAdUnitId + " size=" + mAdSize);
	}

	public void resume() {
		Log.d(TAG, "resume");
	}

	public void pause() {
		Log.d(TAG, "pause");
	}

	public void destroy() {
		Log.d(TAG, "destroy");
	}
}
