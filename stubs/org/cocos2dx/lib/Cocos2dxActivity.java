// Plain stand-in for cocos2d-x's Java side (engine): Cocos2dxActivity, the activity that hosts the
// game view. There is no native engine and no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "cocos2d-x";
	private static Context sContext = null;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		Log.d(TAG, "onCreate");
		// The game view is the bottom layer; views added later with addContentView lie above it.
		FrameLayout frame = new FrameLayout(this);
		frame.addView(onCreateView(), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(frame);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/** The last created activity. */
	public static Context getContext() {
		return sContext;
	}

	/** No GL thread here: the runnable is posted to the UI thread. */
	public void runOnGLThread(Runnable runnable) {
		Log.d(TAG, "runOnGLThread");
		mHandler.post(runnable);
	}
}
