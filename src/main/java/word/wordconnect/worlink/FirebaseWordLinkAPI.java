/*
 * Wraps Firebase Analytics for two standard events, packing each argument into a Bundle under the
 * library's standard parameter names. init must run before either log method, since the analytics
 * field stays null until then.
 */
package word.wordconnect.worlink;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the game's analytics events through Firebase Analytics.
 */
public class FirebaseWordLinkAPI {

	FirebaseAnalytics mFirebaseAnalytics;

	public void init() {
		// The running game's activity serves as the context.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(BBAndroidWordLinkGame.AndroidGame().GetActivity());
	}

	public void logEventSpendVirtualCurrency(String itemName, String currencyName, int value) {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
		bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, currencyName);
		// The int is widened to long, the type these numeric parameters are stored as.
		bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
	}

	public void logEventLevelUp(int level, String character) {
		Bundle bundle = new Bundle();
		bundle.putLong(FirebaseAnalytics.Param.LEVEL, level);
		bundle.putString(FirebaseAnalytics.Param.CHARACTER, character);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, bundle);
	}
}
