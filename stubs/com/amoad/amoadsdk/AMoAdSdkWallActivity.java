// Plain stand-in for the AMoAd SDK: AMoAdSdkWallActivity, the offer wall. It shows a solid
// placeholder with the word "AMoAd" and loads nothing; back closes it.
package com.amoad.amoadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AMoAdSdkWallActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("AMoAd", "AMoAdSdkWallActivity onCreate");
		TextView wall = new TextView(this);
		wall.setGravity(Gravity.CENTER);
		wall.setBackgroundColor(Color.rgb(255, 152, 0));
		wall.setTextColor(Color.WHITE);
		wall.setText("AMoAd offer wall");
		setContentView(wall);
	}
}
