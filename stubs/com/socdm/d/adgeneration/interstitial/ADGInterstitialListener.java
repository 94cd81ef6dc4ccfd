// Plain stand-in for the AdGeneration SDK: ADGInterstitialListener, the callbacks of an
// ADGInterstitial. Every method does nothing unless overridden.
package com.socdm.d.adgeneration.interstitial;

public abstract class ADGInterstitialListener {
	public void onReceiveAd() {
	}

	public void onFailedToReceiveAd() {
	}

	public void onCloseInterstitial() {
	}
}
