// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd. There is no ad
// server: every load fails with a "no fill" error, posted to the main thread, so no ad is ever
// delivered. show() only reports that there is nothing to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    static final String DOMAIN = "com.google.android.gms.ads";
    static final int ERROR_CODE_NO_FILL = 3;

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        final LoadAdError noFill = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
        // Context, ad unit id and request are ignored and every load fails with no fill, while
        // AdMob's load fetches an ad and can call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(noFill));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                new AdError(0, "No ad to show.", DOMAIN));
    }
}
