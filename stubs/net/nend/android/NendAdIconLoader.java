// Plain stand-in for the nend SDK: NendAdIconLoader, which fills its icon views. Nothing is
// fetched: the icons stay placeholders, and loading, pausing and resuming are only logged.
package net.nend.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NendAdIconLoader {
	private static final String TAG = "nend";
	private final List<NendAdIconView> mIconViews = new ArrayList<NendAdIconView>();
	private final int mSpotId;

	public NendAdIconLoader(Context context, int spotId, String apiKey) {
		mSpotId = spotId;
		Log.d(TAG, "NendAdIconLoader spotId=" + spotId + " apiKey=" + apiKey);
	}

	public void addIconView(NendAdIconView iconView) {
		mIconViews.add(iconView);
		Log.d(TAG, "addIconView spotId=" + mSpotId + " (" + mIconViews.size() + " icon views)");
	}

	public void loadAd() {
		Log.d(TAG, "loadAd spotId=" + mSpotId + " (" + mIconViews.size() + " icon views)");
	}

	public void pause() {
		Log.d(TAG, "pause spotId=" + mSpotId);
	}

	public void resume() {
		Log.d(TAG, "resume spotId=" + mSpotId);
	}
}
