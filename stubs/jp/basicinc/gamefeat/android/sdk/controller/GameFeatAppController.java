// Plain stand-in for the GameFeat SDK: GameFeatAppController. Nothing is fetched. Icon ads are
// placeholder icon views, started and stopped only in the log; show(Context) opens the offer wall as a plain Dialog
// on the activity last handed to activateGF, and shows nothing when there is none.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;

public class GameFeatAppController {
	private static final String TAG = "GameFeat";
	private final List<GameFeatIconView> mIconViews = new ArrayList<GameFeatIconView>();
	private WeakReference<Activity> mActivity;

	public GameFeatAppController() {
		Log.d(TAG, "GameFeatAppController");
	}

	public void init(Context context) {
		Log.d(TAG, "init");
	}

	public void setRefreshInterval(int seconds) {
		Log.d(TAG, "setRefreshInterval " + seconds);
	}

	public void activateGF(Activity activity, boolean flag1, boolean flag2, boolean flag3) {
		Log.d(TAG, "activateGF " + flag1 + "," + flag2 + "," + flag3);
		mActivity = new WeakReference<Activity>(activity);
	}

	public void addIconView(GameFeatIconView iconView) {
		mIconViews.add(iconView);
		Log.d(TAG, "addIconView (" + mIconViews.size() + " icon views)");
	}

	public void startIconAd() {
		Log.d(TAG, "startIconAd (" + mIconViews.size() + " icon views)");
	}

	public void stopIconAd() {
		Log.d(TAG, "stopIconAd (" + mIconViews.size() + " icon views)");
	}

	/** Puts the code on the button; a click listener already set on it is kept. */
	public void drawGFButton(GameFeatWallButtonView button, String code) {
		Log.d(TAG, "drawGFButton " + code);
		button.setText(code);
		if (!button.hasOnClickListeners()) {
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					show(v.getContext().getApplicationContext());
				}
			});
		}
	}

	public void show(Context context) {
		Activity activity = mActivity == null ? null : mActivity.get();
		if (activity == null || activity.isFinishing()) {
			Log.d(TAG, "show: not activated, no offer wall shown");
			return;
		}
		Log.d(TAG, "show offer wall");
		TextView label = new TextView(activity);
		label.setGravity(Gravity.CENTER);
		label.setBackgroundColor(Color.rgb(0x00, 0x96, 0x88));
		label.setTextColor(Color.WHITE);
		label.setText("GameFeat offer wall");
		label.setMinHeight((int)(200 * activity.getResources().getDisplayMetrics().density));
		// Back closes it.
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(label);
		dialog.show();
	}
}
