// Plain stand-in for the AdMob SDK (Google Play services ads): AdRequest and its Builder. The
// request carries nothing here.
package com.google.android.gms.ads;

import android.util.Log;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			Log.d("AdMob", "AdRequest.Builder build");
			return new AdRequest();
		}
	}
}
