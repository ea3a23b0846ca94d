// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback:
// receives the result of InterstitialAd.load. Both methods do nothing unless overridden.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
