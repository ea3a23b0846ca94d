/*
 * Shows a search screen whose results come from a paged list in SearchViewModel. Typed text passes
 * through a debouncing listener, which after 500 ms of quiet stores a changed query on the view
 * model's data source factory and invalidates the current source so paging reloads.
 * Swipe-to-refresh and the empty view's retry button invalidate the same source without changing
 * the query. Observers push each new paged list and pagination state into the adapter, and a DONE
 * state ends the refresh spinner. Clicking a result navigates to the details screen with the item
 * in the arguments.
 */
package com.sollano.at100hd.view.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.MainViewModel
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.FragmentFindBinding
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.search.adapter.SearchInteractionListener
import com.sollano.at100hd.view.ui.search.adapter.SearchPagedListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), SwipeRefreshLayout.OnRefreshListener, SearchInteractionListener {

    private val searchViewModel by viewModels<SearchViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    lateinit var pagedAdapter: SearchPagedListAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run after the view is
     * gone reads it with ?. while onViewCreated assumes it is non-null.
     */
    var binding: FragmentFindBinding? = null

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFindBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            imageView.setOnClickListener {
                findNavController().navigateUp()
            }

            emptyView.setState(EmptyView.STATETYPE.NOERROR)
            emptyView.setRetryListener(
                View.OnClickListener {
                    onRefresh()
                }
            )

            // The activity-scoped view model is shared with the host, so hiding the overlay and
            // bottom navigation here affects the activity; nothing in this fragment shows them
            // again.
            mainViewModel.setOverlayVisible(false)
            mainViewModel.setBottomNavigationVisible(false)

            swipeRefresh.setOnRefreshListener(this@SearchFragment)

            // The fragment is passed as the interaction listener, so clicks on results arrive in
            // onItemClick.
            pagedAdapter = SearchPagedListAdapter(this@SearchFragment)
            recyclerView.adapter = pagedAdapter

            val editText = searchView.findViewById<EditText>(R.id.search_src_text)
            editText.hint = getString(R.string.search)
            editText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint))
            editText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            // Expands the search field 200 ms after setup instead of at once.
            searchView.postDelayed({ searchView.isIconified = false }, 200)

            searchView.setOnQueryTextListener(
                DebouncingQueryTextListener(lifecycle) { query ->
                    query?.let {
                        // Equal queries are skipped, so repeated identical text does not reload;
                        // the query is stored on the factory before invalidating so it is already
                        // in place when paging asks the factory for a replacement source.
                        if (it != searchViewModel.dataSourceFactory.query) {
                            searchViewModel.dataSourceFactory.query = it
                            searchViewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
                        }
                    }
                }
            )

            searchViewModel.paginationState.observe(
                this@SearchFragment.viewLifecycleOwner,
                com.sollano.at100hd.view.ui.search.SearchFragmentObserver(this@SearchFragment, 1)
            )
            searchViewModel.pagedList.observe(
                this@SearchFragment.viewLifecycleOwner,
                com.sollano.at100hd.view.ui.search.SearchFragmentObserver(this@SearchFragment, 0)
            )
        }
    }

    /**
     * Routes each observed value by its runtime type: a PagedList is submitted to the adapter, and
     * a PaginationState is handed to the adapter and, when DONE, also stops the refresh spinner
     * and resets the empty view to NOERROR.
     */
    private class SearchFragmentObserver<E>(private val fragment: SearchFragment) : Observer<E> {
        override fun onChanged(value: E) {
            // The element type of a PagedList is erased at runtime, so the cast to SearchItem
            // cannot be checked and the warning is suppressed.
            if (value is PagedList<*>) {
                @Suppress("UNCHECKED_CAST")
                fragment.pagedAdapter.submitList(value as PagedList<SearchItem>)
            }

            if (value is PaginationState) {
                fragment.pagedAdapter.paginationState = value

                // Only DONE changes the views; other states just update the adapter.
                when (value) {
                    PaginationState.DONE -> {
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        fragment.binding?.emptyView?.setState(EmptyView.STATETYPE.NOERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * If no data source exists yet the value is null and nothing reloads, so a pulled spinner
     * stays until a later DONE state stops it.
     */
    override fun onRefresh() {
        searchViewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    override fun onItemClick(item: SearchItem) {
        // The item goes in the arguments under the key searchItem, which the destination must read
        // with that same key.
        findNavController().navigate(R.id.fragment_movies_details, bundleOf("searchItem" to item))
    }

    /**
     * Forwards text changes to the callback only after input pauses: each change cancels the
     * pending job and starts a new one that waits delayMillis. Typing a, ab, abc less than 500 ms
     * apart calls the callback once, with abc, 500 ms after the last change.
     */
    class DebouncingQueryTextListener(
        lifecycle: Lifecycle,
        private val callback: (String?) -> Unit
    ) : SearchView.OnQueryTextListener {
        /**
         * Jobs run in the given lifecycle's scope, so a pending callback is cancelled when that
         * lifecycle is destroyed.
         */
        private val scope = lifecycle.coroutineScope
        private val delayMillis = 500L
        private var job: Job? = null

        /**
         * Returning false leaves submit handling to the SearchView; submits never reach the
         * callback, only text changes do.
         */
        override fun onQueryTextSubmit(query: String?) = false
        override fun onQueryTextChange(newText: String?): Boolean {
            job?.cancel()
            job = scope.launch {
                // A null text launches a job that ends at once, but it has still cancelled the
                // pending job, so the previous text is dropped.
                newText?.let {
                    delay(delayMillis)
                    callback(it)
                }
            }
            // Returning false lets the SearchView perform its own default handling of the change.
            return false
        }
    }

    private class GridLayoutManagerSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            throw NullPointerException()
        }
    }
}
