/*
 * Row holder that exposes the search item binding so the adapter can fill in its text.
 */
package com.sollano.at100hd.view.ui.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.LayoutSearchViewBinding

class SearchViewHolder(
    val binding: LayoutSearchViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE=0
    }
}
