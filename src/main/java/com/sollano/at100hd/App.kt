package com.sollano.at100hd

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.appcompat.widget.VectorEnabledTintResources

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    /**
     * super.onCreate() runs first so Hilt injection is finished before the rest of onCreate.
     */
    override fun onCreate() {
        super.onCreate()

        // Reading these AppCompat statics initializes their classes.
        val localesExecutor: AppLocalesStorageHelper.SerialExecutor = AppCompatDelegate.n
        // Only the class initialization matters here; neither value is used afterwards.
        val vectorResources: Int = VectorEnabledTintResources.a
    }

}
