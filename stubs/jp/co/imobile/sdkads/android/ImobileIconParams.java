// Plain stand-in for the i-mobile SDK: ImobileIconParams, how many icons an inline spot shows.
package jp.co.imobile.sdkads.android;

import android.util.Log;

public class ImobileIconParams {
	private int mIconNumber = 1;

	public void setIconNumber(int iconNumber) {
		Log.d(ImobileSdkAd.TAG, "setIconNumber " + iconNumber);
		mIconNumber = iconNumber;
	}

	public int getIconNumber() {
		return mIconNumber;
	}
}
