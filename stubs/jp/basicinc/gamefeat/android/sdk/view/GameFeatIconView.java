// Plain stand-in for the GameFeat SDK: GameFeatIconView, one icon ad. It loads nothing and shows a
// solid placeholder with the word "GameFeat". GameFeatAppController.addIconView registers it.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class GameFeatIconView extends TextView {
	public GameFeatIconView(Context context) {
		super(context);
		Log.d("GameFeat", "GameFeatIconView");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x00, 0x96, 0x88));
		setTextColor(Color.WHITE);
		setText("GameFeat");
	}
}
