// Plain stand-in for the AdMob SDK (Google Play services ads): AdSize, a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int mWidth;
	private final int mHeight;

	private AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	int getWidth() {
		return mWidth;
	}

	int getHeight() {
		return mHeight;
	}

	@Override
	public String toString() {
		return mWidth + "x" + mHeight;
	}
}
