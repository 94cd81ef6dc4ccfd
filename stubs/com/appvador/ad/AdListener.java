// Plain stand-in for the AppVador SDK: AdListener, the callbacks of an AdView.
package com.appvador.ad;

public interface AdListener {
	void adLoadSucceeded(AdResult result);

	void failedToReceiveAd(AdResult result);

	void adDidTap(AdResult result);

	void detachedFromWindow(AdResult result);
}
