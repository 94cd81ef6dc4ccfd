// Plain stand-in for the GameFeat SDK: GameFeatWallButtonView, the button that leads to the offer
// wall. It shows a solid placeholder; GameFeatAppController.drawGFButton puts the button's code on
// it as its word.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class GameFeatWallButtonView extends TextView {
	public GameFeatWallButtonView(Context context) {
		super(context);
		Log.d("GameFeat", "GameFeatWallButtonView");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x00, 0x96, 0x88));
		setTextColor(Color.WHITE);
		setText("GameFeat");
	}
}
