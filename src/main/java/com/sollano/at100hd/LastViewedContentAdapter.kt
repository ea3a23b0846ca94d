/*
 * Shows the recently watched list as one row containing a horizontal MovieAdapter list, or no row
 * at all when items is empty.
 */
package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.ItemHistoryCategoryBinding
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener

class LastViewedContentAdapter(val listener: MovieInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The content last played, newest first; Home replaces it whole and notifies.
     */
    var items: List<LastWatchedContent> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHistoryCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return HistoryViewHolder(binding)
    }

    /**
     * One row holds the whole list, and no row shows while the list is empty.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else 1
    }

    /**
     * Each bind builds a new MovieAdapter over a copy of items, so replacing items reaches the
     * screen only after a notify triggers a rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates HistoryViewHolder.
        holder as HistoryViewHolder
        val adapter = MovieAdapter(listener, false)
        // Copies the items into an ArrayList so that the inner adapter holds a list separate from
        // items.
        adapter.items = ArrayList(items)
        holder.binding.recyclerView.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.adapter = adapter
    }

    inner class HistoryViewHolder(val binding: ItemHistoryCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
