// Plain stand-in for the AppVador SDK: AdView, an icon ad view. It loads nothing and shows a solid
// placeholder with the word "AppVador". adStart() answers later on the UI thread:
// failedToReceiveAd when the media ID is empty, adLoadSucceeded otherwise.
package com.appvador.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
	private static final String TAG = "AppVador";
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final String mMediaId;
	private AdListener mListener;

	private final Runnable mAnswer = new Runnable() {
		public void run() {
			if (mListener == null)
				return;
			if (mMediaId == null || mMediaId.length() == 0) {
				Log.d(TAG, "failedToReceiveAd: empty media ID");
				mListener.failedToReceiveAd(new AdResult("empty media ID"));
			} else {
				Log.d(TAG, "adLoadSucceeded mediaId=" + mMediaId);
				mListener.adLoadSucceeded(new AdResult("loaded"));
			}
		}
	};

	public AdView(Activity activity, String mediaId, boolean flag1, boolean flag2) {
		super(activity);
		mMediaId = mediaId;
		Log.d(TAG, "AdView mediaId=" + mediaId + " flags=" + flag1 + "," + flag2);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x9C, 0x27, 0xB0));
		setTextColor(Color.WHITE);
		setText("AppVador");
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Log.d(TAG, "adDidTap");
				if (mListener != null)
					mListener.adDidTap(new AdResult("tap"));
			}
		});
	}

	public void setAdListener(AdListener listener) {
		Log.d(TAG, "setAdListener");
		mListener = listener;
	}

	public void adStart() {
		Log.d(TAG, "adStart mediaId=" + mMediaId);
		mHandler.removeCallbacks(mAnswer);
		mHandler.post(mAnswer);
	}

	/** Also drops an answer that adStart has not delivered yet. */
	public void stop() {
		Log.d(TAG, "stop");
		mHandler.removeCallbacks(mAnswer);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mListener != null)
			mListener.detachedFromWindow(new AdResult("detached"));
	}
}
