package com.sollano.at100hd.view.ui.search

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.view.customview.EmptyView

/**
 * One observer type serves two streams: kind 0 receives paged search results, and any other kind
 * receives pagination states. The cast in each branch relies on that pairing.
 */
class SearchFragmentObserver(
    private val fragment: SearchFragment,
    private val kind: Int
) : Observer<Any?> {

    private operator fun <T> invoke(it: T) {
        when (kind) {
            0 -> {
                val data = it as PagedList<SearchItem>?
                fragment.pagedAdapter.submitList(data)
            }

            else -> {
                val state = it as PaginationState?

                when (state) {
                    PaginationState.LOADING -> {
                        fragment.binding!!.swipeRefresh.isRefreshing = true
                    }

                    PaginationState.DONE -> {
                        fragment.binding!!.apply {
                            swipeRefresh.isRefreshing = false
                            emptyView.setState(EmptyView.STATETYPE.NOERROR)
                        }
                    }

                    PaginationState.EMPTY -> {
                        with(fragment.binding!!) {
                            swipeRefresh.isRefreshing = false

                            // No match at all shows the empty state. The state can arrive while the
                            // list of the query before, whose source is invalid, is still shown.
                            if (fragment.pagedAdapter.currentList?.let { it.isEmpty() || it.dataSource.isInvalid } != false)
                                emptyView.setState(EmptyView.STATETYPE.EMPTY)
                        }
                    }

                    PaginationState.ERROR -> {
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                    }

                    else -> {}
                }

                // The adapter reads this state in getItemCount, so it must be set before the
                // refresh below, which every state takes, as each may add or drop the footer.
                fragment.pagedAdapter.paginationState = state!!
                fragment.pagedAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
