// Plain stand-in for the AMoAd SDK: AMoAdSdk, which puts the lead button of a trigger into a
// WebView. Here that is a plain local placeholder page naming the trigger; nothing is fetched.
package com.amoad.amoadsdk;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

public class AMoAdSdk {
	private AMoAdSdk() {
	}

	public static void showTrigger(Activity activity, String triggerId, WebView webView) {
		Log.d("AMoAd", "showTrigger triggerId=" + triggerId);
		String html = "<html><body style=\"margin:0;background:rgb(255,152,0);color:white;text-align:center\">"
				+ "AMoAd " + triggerId + "</body></html>";
		webView.loadData(html, "text/html; charset=utf-8", null);
	}
}
