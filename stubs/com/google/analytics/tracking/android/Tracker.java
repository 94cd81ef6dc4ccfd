// Plain stand-in for the Google Analytics v3 SDK: Tracker, a small working replacement. Fields set
// on the tracker are merged into each hit it sends; sending a hit here means logging it.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	static final String TAG = "GoogleAnalytics";
	private final Map<String, String> mFields = new HashMap<String, String>();

	Tracker() {
	}

	/** Keeps the field for every later hit; a null value removes it. */
	public void set(String key, String value) {
		Log.d(TAG, "set " + key + "=" + value);
		if (value == null)
			mFields.remove(key);
		else
			mFields.put(key, value);
	}

	/** The hit's own fields win over those set on the tracker. */
	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(mFields);
		if (params != null)
			hit.putAll(params);
		Log.d(TAG, "send " + hit);
	}
}
