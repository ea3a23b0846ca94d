/*
 * Shows a vertically scrolling series screen. A featured-content row from seriesViewModel's
 * resource stream sits above paged categories, and both are joined in one ConcatAdapter.
 * onViewCreated wires the views, starts loading, and observes three streams that drive the
 * adapters, the progress bar, the swipe-refresh spinner and the empty view. Refresh and retry both
 * act on the current paging source held by categoryFactory: refresh invalidates it, and retry runs
 * its stored retry action once. The binding exists only between onCreateView and onDestroyView, so
 * every binding!! here assumes the view is alive.
 */
package com.sollano.at100hd.view.ui.series

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.ContentCategoryAdapter
import com.sollano.at100hd.FeaturedContentAdapter
import com.sollano.at100hd.MainViewModel
import com.sollano.at100hd.R
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.databinding.FragmentHomeBinding
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.categories.ScrollStateListener
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment(), SwipeRefreshLayout.OnRefreshListener,
    MovieInteractionListener {


    /**
     * Null outside the view lifecycle, which is why the timer's onFinish checks it before use.
     */
    private var binding: FragmentHomeBinding? = null
    val sharedViewModel: MainViewModel by activityViewModels()
    private val seriesViewModel: SeriesViewModel by viewModels()
    lateinit var featuredContentAdapter: FeaturedContentAdapter
    lateinit var contentCategoryAdapter: ContentCategoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onRefresh() {
        // Removes the item animator so the list change that follows invalidation is not animated;
        // nothing here restores it.
        binding!!.recyclerView.itemAnimator = null
        // Invalidating the current source makes paging build a new one and reload from the start;
        // with no source yet, the safe call does nothing.
        seriesViewModel.categoryFactory.sourceLiveData.value
            ?.invalidate()
    }

    override fun onRetry() {
        seriesViewModel.categoryFactory.sourceLiveData.value
            ?.run {
                // The action is cleared before it runs, so a second tap cannot repeat the same
                // retry; a new action set during the retry is kept.
                val action = retryAction
                retryAction = null
                action?.invoke()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            emptyView.setState(EmptyView.STATETYPE.NOERROR)
            emptyView.setRetryListener { onRetry() }
            swipeRefresh.setOnRefreshListener(this@SeriesFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            featuredContentAdapter = FeaturedContentAdapter(ContentType.SERIES, this@SeriesFragment)
            // The lambda receives the tapped category and opens the all-categories screen with the
            // series type and that category as arguments.
            contentCategoryAdapter = ContentCategoryAdapter(ContentType.SERIES, this@SeriesFragment) {
                val bundle = bundleOf(
                    "type" to ContentType.SERIES,
                    "category" to it
                )
                findNavController().navigate(R.id.all_categories, bundle)
            }
            recyclerView.adapter = ConcatAdapter(featuredContentAdapter, contentCategoryAdapter)
            recyclerView.setOnScrollChangeListener(ScrollStateListener(2, this@SeriesFragment))
            seriesViewModel.loadFeaturedShows()
            seriesViewModel.resourceLiveData.observe(viewLifecycleOwner) {
                // Only successful results with data replace the featured row; loading and error
                // results leave the previous row on screen.
                if (it.status == Status.SUCCESS && it.data != null) {
                    featuredContentAdapter.category = it.data
                    featuredContentAdapter.notifyDataSetChanged()
                }
            }

            seriesViewModel.pagedList.observe(viewLifecycleOwner) {
                // The progress bar hides on the first non-empty page; empty pages leave it to the
                // timer below.
                if (it.size > 0) {
                    progressBar.visibility = View.GONE
                }
                contentCategoryAdapter.submitList(it)
            }
            // Hides the progress view if it is still shown after five seconds
            object : CountDownTimer(5000, 10000) {

                /**
                 * The tick interval is longer than the 5000 ms total, so the timer is used only
                 * for its finish callback.
                 */
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // The timer is not cancelled in onDestroyView, so it may finish after the view
                    // is gone; the null check covers that case.
                    if (binding != null && binding!!.progressBar.visibility == View.VISIBLE) {
                        binding!!.progressBar.visibility = View.GONE
                    }
                }
            }.start()

            seriesViewModel.categoryState.observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    PaginationState.DONE -> {
                        swipeRefresh.isRefreshing = false
                        emptyView.setState(EmptyView.STATETYPE.NOERROR)
                    }
                    PaginationState.ERROR -> {
                        swipeRefresh.isRefreshing = false
                        emptyView.setState(EmptyView.STATETYPE.CONNECTION)
                    }
                    // A null state changes nothing.
                    null -> {}
                    PaginationState.LOADING -> {
                        swipeRefresh.isRefreshing = true
                        emptyView.setState(EmptyView.STATETYPE.NOERROR)
                    }
                    PaginationState.EMPTY -> {
                        swipeRefresh.isRefreshing = false
                        // The empty view appears only when no categories are loaded, so an empty
                        // later page does not cover rows already shown; otherwise the empty view
                        // keeps its last state.
                        if (contentCategoryAdapter.currentList.isNullOrEmpty()) {
                            emptyView.setState(EmptyView.STATETYPE.EMPTY)
                        }
                    }
                }
            }
        }


    }


    override fun onMovieClicked(item: Parcelable) {
        // Only Content opens the details screen, passed under the "content" key; a
        // LastWatchedContent click does nothing here.
        when (item) {
            is Content -> {
                findNavController().navigate(
                    R.id.action_to_details,
                    bundleOf("content" to item)
                )
            }
            is LastWatchedContent -> {
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
