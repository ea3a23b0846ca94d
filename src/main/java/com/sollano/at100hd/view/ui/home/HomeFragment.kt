/*
 * Builds the home screen as one vertical list of featured content, last-watched items and paged
 * categories. onCreateView inflates the binding, and onViewCreated wires three adapters into a
 * ConcatAdapter, starts the featured load and observes the view model to fill the adapters and
 * drive the refresh spinner, progress bar and empty view. Item clicks open details and category
 * clicks open the genre screen. Swipe-to-refresh invalidates the current category source, and
 * retry runs its stored retry action once. The binding is nulled in onDestroyView, so every
 * binding!! access must happen while the view exists.
 */
package com.sollano.at100hd.view.ui.home

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.ContentCategoryAdapter
import com.sollano.at100hd.FeaturedContentAdapter
import com.sollano.at100hd.LastViewedContentAdapter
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener, MovieInteractionListener {



    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentHomeBinding? = null

    val mainViewModel: MainViewModel by activityViewModels()

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so the observers below must not run before that.
     */
    private lateinit var featuredContentAdapter: FeaturedContentAdapter
    private lateinit var lastViewedContentAdapter: LastViewedContentAdapter
    private lateinit var contentCategoryAdapter: ContentCategoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container)

        return binding!!.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts with the empty view hidden until a pagination state arrives, and sends its retry
        // button to onRetry.
        binding!!.emptyView.setState(EmptyView.STATETYPE.NOERROR)
        binding!!.emptyView.setRetryListener {
            onRetry()
        }
        binding!!.swipeRefresh.setOnRefreshListener(this)

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val contentType = ContentType.MOVIE
        featuredContentAdapter = FeaturedContentAdapter(contentType, this)
        lastViewedContentAdapter = LastViewedContentAdapter(this)
        contentCategoryAdapter = ContentCategoryAdapter(contentType,this) { movieCategory ->
            val bundle = bundleOf("type" to contentType, "category" to movieCategory)
            findNavController()
                .navigate(
                    R.id.action_homefragment_to_genreFragment, bundle
                )
        }

        // The order sets the row order: featured first, then last viewed, then the categories.
        val concatAdapter = ConcatAdapter(featuredContentAdapter,lastViewedContentAdapter, contentCategoryAdapter)

        binding!!.recyclerView.adapter = concatAdapter

        binding!!.recyclerView.setOnScrollChangeListener(ScrollStateListener(1, this))

        // Runs in the view model's scope, so the load keeps going if this view is destroyed, and
        // its result comes back through categoryResource.
        homeViewModel.viewModelScope.launch { homeViewModel.loadFeaturedMovies() }
        homeViewModel.categoryResource.observe(viewLifecycleOwner) {
            // Loading or failed results, and successes without data, leave the featured row
            // unchanged.
            if (it.status == Status.SUCCESS && it.data != null) {
                featuredContentAdapter.category = it.data
                featuredContentAdapter.notifyDataSetChanged()
            }
        }
        homeViewModel.pagedList.observe(viewLifecycleOwner) {
            // Only a non-empty page hides the progress bar, so an empty list leaves it to the
            // timer below.
            if (it.size > 0) binding!!.progressBar.visibility = View.GONE
            contentCategoryAdapter.submitList(it)
        }
        // Each emission replaces all last-viewed items and redraws that adapter in full.
        homeViewModel.repository.dao.getLastWatched().observe(viewLifecycleOwner) {
            lastViewedContentAdapter.items = it
            lastViewedContentAdapter.notifyDataSetChanged()
        }

        // Hides the progress view if it is still showing after five seconds.
        object : CountDownTimer(5000, 10000) {
            override fun onTick(millisUntilFinished: Long) {}
            /**
             * The timer can finish after onDestroyView has nulled the binding, so the binding is
             * checked first.
             */
            override fun onFinish() {

                if (null != binding && binding!!.progressBar.isVisible)
                    binding!!.progressBar.visibility = View.GONE

            }
        }.start()



        homeViewModel.categoriesPaginationState.observe(viewLifecycleOwner) { state ->

            when (state) {
                PaginationState.LOADING -> {
                    // A new load also clears any empty or connection state left from the last one.
                    binding!!.swipeRefresh.isRefreshing = true
                    binding!!.emptyView.setState(EmptyView.STATETYPE.NOERROR)
                }

                PaginationState.DONE, PaginationState.EMPTY -> {
                    binding!!.swipeRefresh.isRefreshing = false
                    // Only the category list decides emptiness. Featured or last-viewed rows alone
                    // still show the empty state. The state can arrive before the paged list does:
                    // then DONE means rows are coming and EMPTY means none are.
                    if (contentCategoryAdapter.currentList?.isEmpty() ?: (state == PaginationState.EMPTY))
                        binding!!.emptyView.setState(EmptyView.STATETYPE.EMPTY)
                }

                // The connection state's retry button leads to onRetry, which reruns the failed
                // load.
                PaginationState.ERROR -> {
                    binding!!.swipeRefresh.isRefreshing = false
                    binding!!.emptyView.setState(EmptyView.STATETYPE.CONNECTION)
                }

                else -> {}
            }}

    }

    /**
     * Only Content and LastWatchedContent navigate, each under its own bundle key, and any other
     * Parcelable is ignored.
     */
    override fun onMovieClicked(item: Parcelable) {

        val bundle = when (item) {

            is Content -> {
                bundleOf("content" to item)
            }

            is LastWatchedContent -> {
                bundleOf("lastWatchedContent" to item)
            }

            else -> return
        }

        findNavController()
            .navigate(
                R.id.action_homeFragment_to_detailsFragment, bundle)
    }

    override fun onRetry() {
        // The action is cleared before it runs, so a second tap does nothing until the source
        // stores a new action. With no source or no action, nothing happens.
        homeViewModel.categoryFactory.sourceLiveData.value?.let { source ->
            val retry = source.retryAction
            source.retryAction = null
            retry?.invoke()
        }
    }


    override fun onRefresh() {
        // Once removed, the item animator is never restored here, so this update and all later
        // ones are drawn without animation.
        binding!!.recyclerView.itemAnimator = null
        // With no current source the call is skipped, and the spinner started by the swipe stays
        // on until a pagination state turns it off.
        homeViewModel.categoryFactory.sourceLiveData.value?.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to release the view
        // hierarchy.
        binding = null
    }


    companion object {
        const val initialIndex = 0
    }
}
