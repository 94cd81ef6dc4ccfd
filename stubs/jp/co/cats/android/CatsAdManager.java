// Plain stand-in for the CATS measurement SDK: CatsAdManager. A conversion is only logged; nothing
// is sent.
package jp.co.cats.android;

import android.content.Context;
import android.util.Log;

public class CatsAdManager {
	static final String TAG = "CATS";
	private final String mPackageName;

	public CatsAdManager(Context context) {
		mPackageName = context.getPackageName();
		Log.d(TAG, "CatsAdManager " + mPackageName);
	}

	public void sendConversion() {
		Log.d(TAG, "sendConversion " + mPackageName);
	}

	String getPackageName() {
		return mPackageName;
	}
}
