// Plain stand-in for the AdGeneration SDK: ADGInterstitial. preload() loads nothing: it answers
// later on the UI thread, onFailedToReceiveAd when the location ID is empty, onReceiveAd
// otherwise. show() after a successful preload() shows a plain Dialog with a close button in
// place of the interstitial; closing it (button, back or dismiss) calls onCloseInterstitial.
package com.socdm.d.adgeneration.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ADGInterstitial {
	private static final String TAG = "AdGeneration";
	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mLocationId;
	private ADGInterstitialListener mListener;
	private boolean mLoaded;
	private Dialog mDialog;

	public ADGInterstitial(Context context) {
		mContext = context;
		Log.d(TAG, "ADGInterstitial");
	}

	public void setLocationId(String locationId) {
		Log.d(TAG, "ADGInterstitial setLocationId " + locationId);
		mLocationId = locationId;
	}

	public void setAdListener(ADGInterstitialListener listener) {
		Log.d(TAG, "ADGInterstitial setAdListener");
		mListener = listener;
	}

	public void preload() {
		Log.d(TAG, "ADGInterstitial preload " + mLocationId);
		mLoaded = mLocationId != null && mLocationId.length() > 0;
		final boolean loaded = mLoaded;
		mHandler.post(new Runnable() {
			public void run() {
				if (mListener == null)
					return;
				if (loaded)
					mListener.onReceiveAd();
				else
					mListener.onFailedToReceiveAd();
			}
		});
	}

	public void show() {
		if (!mLoaded) {
			Log.d(TAG, "ADGInterstitial show " + mLocationId + ": not loaded, nothing shown");
			return;
		}
		if (mDialog != null && mDialog.isShowing()) {
			Log.d(TAG, "ADGInterstitial show " + mLocationId + ": already showing");
			return;
		}
		Log.d(TAG, "ADGInterstitial show " + mLocationId);
		final Dialog dialog = new Dialog(mContext);
		TextView label = new TextView(mContext);
		label.setGravity(Gravity.CENTER);
		label.setBackgroundColor(Color.rgb(0xF4, 0x43, 0x36));
		label.setTextColor(Color.WHITE);
		label.setText("AdGeneration " + mLocationId);
		label.setMinHeight((int)(200 * mContext.getResources().getDisplayMetrics().density));
		Button close = new Button(mContext);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		LinearLayout content = new LinearLayout(mContext);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(label);
		content.addView(close);
		dialog.setContentView(content);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				Log.d(TAG, "ADGInterstitial close " + mLocationId);
				if (mListener != null)
					mListener.onCloseInterstitial();
			}
		});
		mDialog = dialog;
		dialog.show();
	}
}
