// Plain stand-in for the nend SDK: NendAdIconView, one icon ad. It loads nothing and shows a solid
// placeholder with the word "nend". NendAdIconLoader.addIconView registers it.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class NendAdIconView extends TextView {
	public NendAdIconView(Context context) {
		super(context);
		Log.d("nend", "NendAdIconView");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
		setTextColor(Color.WHITE);
		setText("nend");
	}
}
