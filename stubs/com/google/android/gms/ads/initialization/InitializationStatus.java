// Stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus: the
// result passed to OnInitializationCompleteListener. It carries nothing here.
package com.google.android.gms.ads.initialization;

/**
 * Lacks AdMob's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
