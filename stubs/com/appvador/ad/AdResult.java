// Plain stand-in for the AppVador SDK: AdResult, what an AdListener callback is handed.
package com.appvador.ad;

public class AdResult {
	private final String mMessage;

	AdResult(String message) {
		mMessage = message;
	}

	@Override
	public String toString() {
		return mMessage;
	}
}
