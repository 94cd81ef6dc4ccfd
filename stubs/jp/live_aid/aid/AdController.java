// Plain stand-in for the AID SDK: AdController. Nothing is fetched; preloading is only logged and
// showDialog shows a plain Dialog with a close button in place of the ad.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
		final Dialog dialog = new Dialog(mActivity);
		TextView label = new TextView(mActivity);
		label.setGravity(Gravity.CENTER);
		label.setBackgroundColor(Color.rgb(0x79, 0x55, 0x48));
		label.setTextColor(Color.WHITE);
		label.setText("AID " + type + " " + mMediaCode);
		label.setMinHeight((int)(200 * mActivity.getResources().getDisplayMetrics().density));
		Button close = new Button(mActivity);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		LinearLayout content = new LinearLayout(mActivity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(label);
		content.addView(close);
		dialog.setContentView(content);
		dialog.show();
	}
}
