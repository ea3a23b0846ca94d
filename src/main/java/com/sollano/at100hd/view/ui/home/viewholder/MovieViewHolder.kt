/*
 * Wraps a movie row's generated binding, public so callers can fill the row's views directly.
 */
package com.sollano.at100hd.view.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.MovieViewLayoutBinding

@Suppress("MagicNumber")
class MovieViewHolder(
    val binding: MovieViewLayoutBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
