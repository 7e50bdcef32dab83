// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads.reward;

public interface RewardItem {
	String getType();

	int getAmount();
}
