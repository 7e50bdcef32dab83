/*
 * Keeps one rewarded video ad and one interstitial in static fields shared by the whole app, and
 * starts loading each as soon as it is created. loadRewardedVideoAd and showInterstitialAd need
 * init to have run first, as both fields start null.
 */
package word.wordconnect.worlink;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the rewarded video ad and the interstitial ad. init() is called from the activity start.
 */
public class NetworkAdManagerWordLink {

	static final String REWARDED_AD_UNIT_ID = "rewarded-ad-unit-id";
	static final String INTERSTITIAL_AD_UNIT_ID = "interstitial-ad-unit-id";

	static RewardedVideoAd mRewardedVideoAd;
	static InterstitialAd mInterstitialAd;

	static void init(Activity a) {
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(a);
		loadRewardedVideoAd();
		mInterstitialAd = new InterstitialAd(a);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// The next one is loaded as soon as this one closes.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		// The first interstitial is requested right away; later ones come from the close listener
		// above.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	static void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd(REWARDED_AD_UNIT_ID, new AdRequest.Builder().build());
	}

	static void showInterstitialAd() {
		// An interstitial that has not finished loading is skipped, not queued, so the call then
		// does nothing.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
