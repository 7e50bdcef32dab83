// Stand-in for the Google Mobile Ads SDK (not served in Maven Central here), written from the project's callers.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
