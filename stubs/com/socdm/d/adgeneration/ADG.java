// Plain stand-in for the AdGeneration SDK: ADG, a banner view. It loads nothing and shows a solid
// placeholder with the word "AdGeneration".
package com.socdm.d.adgeneration;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class ADG extends TextView {
	static final String TAG = "AdGeneration";

	/** Frame sizes in dp. */
	public enum AdFrameSize {
		SP(320, 50);

		final int width;
		final int height;

		AdFrameSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public ADG(Context context) {
		super(context);
		Log.d(TAG, "ADG");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0xF4, 0x43, 0x36));
		setTextColor(Color.WHITE);
		setText("AdGeneration");
	}

	public void setLocationId(String locationId) {
		Log.d(TAG, "setLocationId " + locationId);
	}

	public void setAdFrameSize(AdFrameSize size) {
		Log.d(TAG, "setAdFrameSize " + size);
		float density = getResources().getDisplayMetrics().density;
		setMinWidth((int)(size.width * density + 0.5f));
		setMinHeight((int)(size.height * density + 0.5f));
	}
}
