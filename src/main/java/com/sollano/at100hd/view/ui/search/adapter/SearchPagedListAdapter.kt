/*
 * Shows search results from a paged list as text rows, followed by a loading footer row while a
 * page loads or after a load fails. The footer depends on paginationState, which callers set from
 * outside. Changing it triggers no notification here, so the caller must refresh the rows
 * afterwards. getItemCount and getItemViewType both derive the footer from that state and the
 * loaded item count. A tap on a row hands its bound item to the listener.
 */
package com.sollano.at100hd.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.LayoutSearchViewBinding
import com.sollano.at100hd.databinding.LoadingViewLayoutBinding
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.view.ui.home.viewholder.LoadingViewHolder
import com.sollano.at100hd.view.ui.search.viewholder.SearchViewHolder

class SearchPagedListAdapter(
    val listener: SearchInteractionListener
) : PagedListAdapter<SearchItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Only LOADING and ERROR add the footer; null, DONE and EMPTY add none.
     */
    var paginationState: PaginationState? = null

    /**
     * With 20 loaded items and LOADING the count is 21; with no items it stays 0 in every state,
     * so a footer never shows alone.
     */
    override fun getItemCount(): Int =
        super.getItemCount() + if (super.getItemCount() == 0) 0 else if (paginationState == PaginationState.LOADING || paginationState == PaginationState.ERROR) 1 else 0

    /**
     * A swap to or from an empty list also adds or drops the footer, which the list's own updates
     * leave out, so the rows are refreshed whole then.
     */
    override fun onCurrentListChanged(previousList: PagedList<SearchItem>?, currentList: PagedList<SearchItem>?) {
        if (previousList.isNullOrEmpty() != currentList.isNullOrEmpty()) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer positions bind nothing, since the loading holder takes no data.
        if (getItemViewType(position) == SEARCH_ITEM_TYPE) {
            val searchHolder = holder as SearchViewHolder
            val item = getItem(position)

            // A null item, as a paged list can hold for a position not yet loaded, leaves the
            // holder's text and click listener as they were.
            item?.let {
                searchHolder.binding.apply {
                    textView.text = item.Title
                }
                searchHolder.itemView.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SEARCH_ITEM_TYPE -> {
                val binding = LayoutSearchViewBinding.inflate(inflater, parent, false)
                SearchViewHolder(binding)
            }

            LOADING_TYPE -> {
                val binding = LoadingViewLayoutBinding.inflate(inflater, parent)
                LoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the loaded items is the footer, e.g. position 20 when the count is 21.
        return if (position < super.getItemCount()) SEARCH_ITEM_TYPE else LOADING_TYPE
    }

    companion object {
        /**
         * Layout ids serve as view types, which keeps the two types distinct.
         */
        const val SEARCH_ITEM_TYPE = R.layout.layout_search_view
        const val LOADING_TYPE = R.layout.loading_view_layout
        val diffCallback = object : DiffUtil.ItemCallback<SearchItem>() {
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {

                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
                return oldItem==newItem
            }

        }
    }
}
