/*
 * Application subclass whose onCreate adds nothing beyond the framework's own startup.
 */
package com.ralterel.ad.padp;

import android.app.Application;

public class NerutaroApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
