// Stand-in for AdMob's com.google.android.gms.ads.initialization.OnInitializationCompleteListener:
// called once when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
