// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback: events of a
// full-screen ad. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
