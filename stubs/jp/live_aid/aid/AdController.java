// Plain stand-in for the AID SDK: AdController. Nothing is fetched; preloading is only logged and
// showDialog shows a plain Dialog in place of the ad.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdController {
	private static final String TAG = "AID";

	public enum CreativeStyle { POPUP_IMAGE }

	public enum DialogType { ON_EXIT, ON_DEMAND }

	private final String mMediaCode;
	private final Activity mActivity;

	public AdController(String mediaCode, Activity activity) {
		mMediaCode = mediaCode;
		mActivity = activity;
		Log.d(TAG, "AdController mediaCode=" + mediaCode);
	}

	public void setCreativeStyle(CreativeStyle style) {
		Log.d(TAG, "setCreativeStyle " + style);
	}

	public void startPreloading() {
		Log.d(TAG, "startPreloading");
	}

	public void stopPreloading() {
		Log.d(TAG, "stopPreloading");
	}

	public void showDialog(DialogType type) {
		Log.d(TAG, "showDialog " + type);
		TextView label = new TextView(mActivity);
		label.setGravity(Gravity.CENTER);
		label.setBackgroundColor(Color.rgb(0x79, 0x55, 0x48));
		label.setTextColor(Color.WHITE);
		label.setText("AID " + type + " " + mMediaCode);
		label.setMinHeight((int)(200 * mActivity.getResources().getDisplayMetrics().density));
		// Back closes it.
		Dialog dialog = new Dialog(mActivity);
		dialog.setContentView(label);
		dialog.show();
	}
}
