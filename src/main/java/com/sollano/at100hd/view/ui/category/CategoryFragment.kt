/*
 * Shows one content category as a three-column paged grid with pull-to-refresh and a back button.
 * onCreate reads the type and category from the fragment arguments. onViewCreated then builds the
 * adapter, the grid and a data source factory from those values and the view model's repository,
 * and connects paging to the list. Refresh, retry and the swipe gesture all end by invalidating
 * the factory's current source. The swipe spinner follows that source's pagination state.
 */
package com.sollano.at100hd.view.ui.category

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.MainViewModel
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.CategoryFragmentBinding
import com.sollano.at100hd.domain.pagination.ContentDataSourceFactory
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.bookmark.FragmentDataObserver
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import com.sollano.at100hd.view.ui.home.adapter.MoviePagedListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), SwipeRefreshLayout.OnRefreshListener, MovieInteractionListener {
	
	companion object {
		const val DEFAULT_CODE = 0
	}
	
	/**
	 * Shared with the activity, so hiding the overlay and bottom navigation below changes the
	 * host's state, not just this fragment's.
	 */
	private val mainViewModel by activityViewModels<MainViewModel>()
	private val categoryViewModel: CategoryViewModel by viewModels()
	lateinit var pagedAdapter: MoviePagedListAdapter
	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists, and
	 * requireNotNull throws if it is used then.
	 */
	var binding: CategoryFragmentBinding? = null
	private lateinit var contentType: ContentType
	private lateinit var contentCategory: ContentCategory
	/**
	 * Assigned in onViewCreated, so onRefresh and onRetry throw if they run before that.
	 */
	private lateinit var dataSourceFactory: ContentDataSourceFactory
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = CategoryFragmentBinding.inflate(inflater, container, false)
		return requireNotNull(binding).root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		requireNotNull(binding).apply {
			titleText.text = contentCategory.title
			// Code 0 makes the back button navigate up.
			imageButton.setOnClickListener(CategoryClickListener(this@CategoryFragment, CategoryFragment.DEFAULT_CODE))
			emptyView.setState(EmptyView.STATETYPE.NOERROR)
			// Any non-zero code, here 1, makes the empty view's retry reload the list.
			emptyView.setRetryListener(CategoryClickListener(this@CategoryFragment, 1))
		}
		
		mainViewModel.setOverlayVisible(false)
		mainViewModel.setBottomNavigationVisible(false)
		
		requireNotNull(binding).swipeRefresh.apply {
			setOnRefreshListener(this@CategoryFragment)
		}
		
		pagedAdapter = MoviePagedListAdapter(this)
		
		val spanCount = 3
		val gridLayoutManager = GridLayoutManager(context, spanCount)
		gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				// The loading card spans the whole row (3 spans), while each other item takes 1
				// span, so three items fit per row.
				return if (pagedAdapter.getItemViewType(position) == R.layout.card_loading_view_layout) gridLayoutManager.spanCount else 1
			}
		}
		
		requireNotNull(binding).recyclerView.apply {
			layoutManager = gridLayoutManager
			adapter = pagedAdapter
		}
		
		// Built for each view, so a recreated view pages from a new factory bound to the arguments
		// read in onCreate.
		dataSourceFactory = ContentDataSourceFactory(contentType, contentCategory, categoryViewModel.repository)
		val livePagedListBuilder = LivePagedListBuilder(dataSourceFactory, categoryViewModel.pagingConfig)
		livePagedListBuilder
			.build()
			.observe(viewLifecycleOwner, FragmentDataObserver(1, this))
		// The spinner follows the current source's state.
		dataSourceFactory.sourceLiveData.switchMap { it.paginationState }.observe(viewLifecycleOwner) {
			// True only while the state is LOADING, and any other state stops the spinner.
			requireNotNull(binding).swipeRefresh.isRefreshing = it == PaginationState.LOADING
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing or wrongly typed argument throws IllegalArgumentException, so the fragment
		// must be opened with both "type" and "category".
		contentType = requireArguments().get("type") as? ContentType ?: throw IllegalArgumentException()
		contentCategory = requireArguments().getParcelable<Parcelable>("category") as? ContentCategory ?: throw IllegalArgumentException()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun onRetry() {
		onRefresh()
	}
	
	override fun onRefresh() {
		// If the factory has not produced a source yet, the value is null and nothing happens;
		// otherwise invalidation makes the paged list load again from a fresh source.
		dataSourceFactory.sourceLiveData.value?.invalidate()
	}
	
	override fun onMovieClicked(item: Parcelable) {
		// Items that are not Content are ignored.
		if (item is Content) {
			
			val bundle = bundleOf("content" to item)
			findNavController().navigate(R.id.action_global_detailsFragment, bundle)
		}
	}
}
