/*
 * Holds the bound views of a list row used while loading; binding a listener hides both the row's
 * text and button and routes button clicks to the listener's onRetry.
 */
package com.sollano.at100hd.view.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.LoadingViewLayoutBinding
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener

@Suppress("MagicNumber")
class LoadingViewHolder(private val binding: LoadingViewLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    /**
     * Sets visibility and the click handler on each call.
     */
    fun bindRetryListener(listener: MovieInteractionListener) {
        with(binding) {
            textView.visibility = View.GONE
            button.visibility = View.GONE
            button.setOnClickListener { listener.onRetry() }
        }
    }
}
