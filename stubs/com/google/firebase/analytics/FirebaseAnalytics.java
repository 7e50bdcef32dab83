// Stand-in for Firebase Analytics (not served in Maven Central here), written from the project's callers.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Writes each event and its parameters to the log instead of sending them. */
public class FirebaseAnalytics {
	private static FirebaseAnalytics instance;

	/**
	 * The context is ignored.
	 */
	public static FirebaseAnalytics getInstance(Context context) {
		if (instance == null) instance = new FirebaseAnalytics();
		return instance;
	}

	public void logEvent(String name, Bundle params) {
		Log.i("FirebaseAnalytics", name + " " + params);
	}

	public static class Event {
		public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
		public static final String LEVEL_UP = "level_up";
	}

	public static class Param {
		public static final String ITEM_NAME = "item_name";
		public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
		public static final String VALUE = "value";
		public static final String LEVEL = "level";
		public static final String CHARACTER = "character";
	}
}
