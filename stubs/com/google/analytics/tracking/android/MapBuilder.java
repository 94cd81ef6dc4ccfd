// Plain stand-in for the Google Analytics v3 SDK: MapBuilder, which fills a hit's
// measurement-protocol fields.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
	private final Map<String, String> mMap = new HashMap<String, String>();

	private MapBuilder() {
	}

	public static MapBuilder createAppView() {
		Log.d(Tracker.TAG, "createAppView");
		return new MapBuilder().put("&t", "appview");
	}

	/** "&ev" only when the value is not null. */
	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		Log.d(Tracker.TAG, "createEvent category=" + category + " action=" + action + " label=" + label + " value=" + value);
		return new MapBuilder().put("&t", "event").put("&ec", category).put("&ea", action)
				.put("&el", label).put("&ev", value == null ? null : value.toString());
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(mMap);
	}

	private MapBuilder put(String key, String value) {
		if (value != null)
			mMap.put(key, value);
		return this;
	}
}
