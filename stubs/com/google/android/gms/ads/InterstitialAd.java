// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads;

import android.content.Context;

/** Loads at once; show() opens and closes the ad through its AdListener. */
public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	/**
	 * Loads at once on the calling thread, whereas the SDK loads over the network and reports
	 * onAdLoaded later.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) {
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
