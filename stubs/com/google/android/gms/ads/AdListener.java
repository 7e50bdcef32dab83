// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
