// Plain stand-in for the Google Analytics v3 SDK: EasyTracker, the one tracker of an application.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class EasyTracker extends Tracker {
	private static EasyTracker sInstance;
	private static Context sApplication;

	private EasyTracker() {
	}

	public static synchronized EasyTracker getInstance(Context context) {
		Context application = context.getApplicationContext();
		Log.d(TAG, "getInstance");
		if (sInstance == null || sApplication != application) {
			sInstance = new EasyTracker();
			sApplication = application;
		}
		return sInstance;
	}
}
