// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	/**
	 * Returns a new ad on every call, whereas the SDK hands out a single shared instance.
	 */
	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd();
	}
}
