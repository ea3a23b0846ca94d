package com.sollano.at100hd

import androidx.appcompat.widget.VectorEnabledTintResources

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    /**
     * super.onCreate() runs first so Hilt injection is finished before the rest of onCreate.
     */
    override fun onCreate() {
        super.onCreate()

        // Reading this AppCompat static initializes its class.
        // Only the class initialization matters here; the value is not used afterwards.
        val vectorResources: Int = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED
    }

}
