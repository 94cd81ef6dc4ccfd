// Plain stand-in for the AdStir SDK: AdstirMraidView, a banner view. It loads nothing and shows a
// solid placeholder with the word "AdStir".
package com.ad_stir.webview;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdstirMraidView extends TextView {
	public enum AdSize { Size320x50 }

	public AdstirMraidView(Activity activity, String mediaId, int spotNo, AdSize size, long interval) {
		super(activity);
		Log.d("AdStir", "AdstirMraidView mediaId=" + mediaId + " spotNo=" + spotNo + " size=" + size + " interval=" + interval);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinWidth((int)(320 * density + 0.5f));
		setMinHeight((int)(50 * density + 0.5f));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
		setTextColor(Color.WHITE);
		setText("AdStir");
	}
}
