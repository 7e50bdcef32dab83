// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** Loads at once; show() plays a fully watched ad through the listener's callbacks. */
public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener l) {
		listener = l;
	}

	/**
	 * Ignores the ad unit and the request and loads at once, whereas the SDK fetches the ad
	 * asynchronously.
	 */
	public void loadAd(String adUnitId, AdRequest request) {
		loaded = true;
		if (listener != null) listener.onRewardedVideoAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		// Unloaded first, so a reload from onRewardedVideoAdClosed sticks.
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		// Always rewards 1 "coins", whereas the SDK takes the type and amount from the ad unit's
		// settings.
		listener.onRewarded(new RewardItem() {
			public String getType() {
				return "coins";
			}

			public int getAmount() {
				return 1;
			}
		});
		listener.onRewardedVideoAdClosed();
	}
}
