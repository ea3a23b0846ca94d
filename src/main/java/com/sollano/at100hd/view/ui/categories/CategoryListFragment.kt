/*
 * Shows content categories in a two-column grid, paged by CategoryListViewModel, with
 * swipe-to-refresh and an empty or error view. The view model's pagination state drives the
 * refresh spinner and the empty view, while its paged list feeds the adapter and hides the
 * progress bar once items arrive. Refresh invalidates the current data source, and retry runs the
 * action that data source has stored. Tapping a category navigates onward, and the checked chip
 * decides whether it is a movie or a series. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.sollano.at100hd.view.ui.categories

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.MainViewModel
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.FragmentCategoryListBinding
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.categories.adapter.CategoryInteractionListener
import com.sollano.at100hd.view.ui.categories.adapter.CategoryPagedListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment(), SwipeRefreshLayout.OnRefreshListener,
    CategoryInteractionListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so each `binding!!` here relies on
     * being called inside that window.
     */
    private var binding: FragmentCategoryListBinding? = null
    private val categoryViewModel by viewModels<CategoryListViewModel>()
    private lateinit var movieCategoryAdapter: CategoryPagedListAdapter
    val activityViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentCategoryListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no destroyed views; callbacks that can fire later, like
        // the timer, must use `binding?`.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            emptyView.setRetryListener {
                onRetry()
            }
            swipeRefresh.setOnRefreshListener(this@CategoryListFragment)
            // Preselects this chip, so a click before any change is treated as ContentType.MOVIE
            // in onCategoryClick.
            chipGroup.check(R.id.chip)
        }

        movieCategoryAdapter = CategoryPagedListAdapter(this)

        val gridLayoutManager = GridLayoutManager(activity, 2)
        // Ad rows take the full span count of 2 and fill the row, while each category takes 1
        // column, so categories sit two per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (movieCategoryAdapter.getItemViewType(position) == R.layout.list_category_ad)
                    gridLayoutManager.spanCount
                else
                    1
            }
        }

        binding!!.apply {
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = movieCategoryAdapter
            recyclerView.setOnScrollChangeListener(ScrollStateListener(0, this@CategoryListFragment))

            categoryViewModel.paginationState.observe(viewLifecycleOwner) { status ->
                when (status) {
                    PaginationState.DONE -> {
                        swipeRefresh.isRefreshing = false
                        emptyView.setState(EmptyView.STATETYPE.NOERROR)
                    }
                    PaginationState.EMPTY -> {
                        swipeRefresh.isRefreshing = false
                        // `?.isEmpty() != false` is true for a null or empty list, so the empty
                        // view shows only when nothing has loaded yet and already shown items stay
                        // visible.
                        if (movieCategoryAdapter.currentList
                                ?.isEmpty() != false
                        ) {
                            emptyView.setState(EmptyView.STATETYPE.EMPTY)
                        }
                    }
                    PaginationState.LOADING -> {
                        swipeRefresh.isRefreshing = true
                    }
                    PaginationState.ERROR -> {
                        swipeRefresh.isRefreshing = false
                        if (movieCategoryAdapter.currentList
                                ?.isEmpty() != false
                        ) {
                            // Uses the same null-or-empty test as the EMPTY case, so a failed
                            // later page keeps the loaded items and shows no connection error.
                            emptyView.setState(EmptyView.STATETYPE.CONNECTION)
                        }
                    }
                }
            }

            // The progress bar is hidden only by a non-empty list; an empty list is still
            // submitted but leaves hiding it to the timer below.
            categoryViewModel.pagedList.observe(viewLifecycleOwner) { categories ->
                if (categories.size > 0) {
                    progressBar.visibility = View.GONE
                    emptyView.setState(EmptyView.STATETYPE.NOERROR)
                }
                movieCategoryAdapter.submitList(categories)
            }

            // Hides the progress view if it is still shown after five seconds
            object : CountDownTimer(5000, 10000) {

                override fun onTick(millisUntilFinished: Long) {

                }

                /**
                 * Runs about five seconds after start. The null-safe binding skips the work if the
                 * view was destroyed meanwhile.
                 */
                override fun onFinish() {
                    binding?.let {
                        if (it.progressBar.visibility == View.VISIBLE) {
                            it.progressBar.visibility = View.GONE
                        }
                    }
                }

            }.start()
        }

    }

    override fun onRefresh() {
        // Invalidating makes the paged list reload from a new source. If no source exists yet,
        // nothing happens.
        categoryViewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    override fun onCategoryClick(category: ContentCategory?) {
        binding!!.apply {
            // A checked chip selects MOVIE; any other state, including no chip checked, selects
            // SERIES.
            val type = if (chip.isChecked) ContentType.MOVIE else ContentType.SERIES
            val bundle =
                bundleOf("type" to type, "category" to category)
            findNavController().navigate(R.id.action_nav_home_to_categoryListFragment2, bundle)
        }
    }

    override fun onRetry() {
        // The action is cleared before it is invoked, so one stored retry runs once and repeated
        // taps do nothing until the source stores a new one.
        categoryViewModel.dataSourceFactory.sourceLiveData.value?.let {
            val action = it.retryAction
            it.retryAction = null
            action?.invoke()
        }
    }

    companion object {
        private val startIndex = 0
    }
}
