// Plain stand-in for the i-mobile SDK: ImobileSdkAd. Nothing is fetched. Spots are kept in a
// static registry; a spot that was never registered shows nothing. Inline showAd fills the
// container with plain placeholder icons, full-screen showAd shows a plain Dialog.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class ImobileSdkAd {
	static final String TAG = "i-mobile";
	private static final int COLOR = Color.rgb(0xE9, 0x1E, 0x63);
	/** The registered spot IDs. */
	private static final Set<String> sSpots = new HashSet<String>();

	private ImobileSdkAd() {
	}

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpotInline publisherId=" + publisherId + " mediaId=" + mediaId + " spotId=" + spotId);
		sSpots.add(spotId);
	}

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpotFullScreen publisherId=" + publisherId + " mediaId=" + mediaId + " spotId=" + spotId);
		sSpots.add(spotId);
	}

	public static void start(String spotId) {
		Log.d(TAG, "start " + spotId + (sSpots.contains(spotId) ? "" : ": not registered"));
	}

	public static void stop(String spotId) {
		Log.d(TAG, "stop " + spotId + (sSpots.contains(spotId) ? "" : ": not registered"));
	}

	/** Full screen: a plain Dialog. */
	public static void showAd(Activity activity, String spotId) {
		if (!sSpots.contains(spotId)) {
			Log.d(TAG, "showAd " + spotId + ": not registered, nothing shown");
			return;
		}
		Log.d(TAG, "showAd " + spotId);
		TextView label = placeholder(activity);
		label.setText("i-mobile " + spotId);
		label.setMinHeight((int)(200 * activity.getResources().getDisplayMetrics().density));
		// Back closes it.
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(label);
		dialog.show();
	}

	/** Inline: as many placeholder icons as the params' icon number, side by side. */
	public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params) {
		int number = params == null ? 1 : params.getIconNumber();
		if (!sSpots.contains(spotId)) {
			Log.d(TAG, "showAd " + spotId + " icons=" + number + ": not registered, nothing shown");
			return;
		}
		Log.d(TAG, "showAd " + spotId + " icons=" + number);
		container.removeAllViews();
		int gap = (int)(2 * activity.getResources().getDisplayMetrics().density + 0.5f);
		for (int i = 0; i < number; i++) {
			TextView icon = placeholder(activity);
			icon.setText("i-mobile");
			if (container instanceof LinearLayout) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
				param.leftMargin = gap;
				param.rightMargin = gap;
				container.addView(icon, param);
			} else {
				container.addView(icon);
			}
		}
	}

	public static void activityDestory() {
		Log.d(TAG, "activityDestory");
		sSpots.clear();
	}

	private static TextView placeholder(Activity activity) {
		TextView view = new TextView(activity);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(COLOR);
		view.setTextColor(Color.WHITE);
		return view;
	}
}
