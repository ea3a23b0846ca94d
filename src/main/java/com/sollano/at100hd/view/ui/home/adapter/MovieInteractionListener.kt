/*
 * Callbacks the movie list adapter uses to report taps and retries.
 */
package com.sollano.at100hd.view.ui.home.adapter

import android.os.Parcelable

interface MovieInteractionListener {
    fun onMovieClicked(item: Parcelable)
    fun onRetry()
}
