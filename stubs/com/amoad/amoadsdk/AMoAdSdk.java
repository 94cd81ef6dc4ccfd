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
				+ "AMoAd " + escape(String.valueOf(triggerId)) + "</body></html>";
		webView.loadData(html, "text/html; charset=utf-8", null);
	}

	// loadData takes plain ASCII without '%' and '#': anything else becomes a character reference.
	private static String escape(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); ) {
			int c = s.codePointAt(i);
			if (c < 0x20 || c > 0x7e || "&<>\"%#".indexOf(c) >= 0)
				sb.append("&#").append(c).append(';');
			else
				sb.append((char)c);
			i += Character.charCount(c);
		}
		return sb.toString();
	}
}
