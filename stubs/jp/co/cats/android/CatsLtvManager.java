// Plain stand-in for the CATS measurement SDK: CatsLtvManager. An LTV conversion is only logged;
// nothing is sent.
package jp.co.cats.android;

import android.util.Log;

public class CatsLtvManager {
	private final CatsAdManager mAdManager;

	public CatsLtvManager(CatsAdManager adManager) {
		mAdManager = adManager;
		Log.d(CatsAdManager.TAG, "CatsLtvManager");
	}

	public void sendLtvConversion(int ltvId) {
		Log.d(CatsAdManager.TAG, "sendLtvConversion " + ltvId + " " + mAdManager.getPackageName());
	}
}
