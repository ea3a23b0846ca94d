/*
 * Shows movie items from a paged adapter in a two-column grid inside a swipe-to-refresh layout,
 * with an empty-state view, and opens a details screen when a Content item is tapped. The binding
 * is created in onCreateView and then read with non-null assertions in onViewCreated, so that
 * setup depends on inflation having happened first. The retry and refresh callbacks are
 * registered, but their bodies are empty.
 */
package com.sollano.at100hd.view.ui.child

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.FragmentChildBinding
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import com.sollano.at100hd.view.ui.home.adapter.MoviePagedListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildFragment : Hilt_ChildFragment(), MovieInteractionListener, SwipeRefreshLayout.OnRefreshListener {

    companion object{
        const val DEFAULT_PAGE = 0
    }

    /**
     * Set only in onCreateView; every later access uses !!, so touching it before the view is
     * inflated throws.
     */
    private var binding: FragmentChildBinding? = null
    private val viewModel by viewModels<ChildViewModel>()
    private lateinit var pagedAdapter: MoviePagedListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChildBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Only Content items navigate; other Parcelable types are ignored. The item travels under the
     * "content" key, so the destination's argument name has to match it.
     */
    override fun onMovieClicked(item: Parcelable) {
        if (item is Content){
            val bundle = bundleOf("content" to item)
            findNavController().navigate(R.id.action_homeFragment_to_movieDetailsFragment,bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.emptyView.setState(EmptyView.STATETYPE.NOERROR)
        binding!!.emptyView.setRetryListener { onRetry() }
        binding!!.swipeRefresh.setOnRefreshListener(this)
        // Must be assigned before the grid is laid out, because the span lookup reads pagedAdapter
        // on every call and an unset lateinit would throw.
        pagedAdapter = MoviePagedListAdapter(this)

        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2).also {
                // The item_movie_view_holder view type spans the whole row; all others take one column
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With spanCount 2, a full-row item returns 2 and fills the row alone, while
                    // other items return 1 and pair up.
                    override fun getSpanSize(position: Int): Int =
                        if (pagedAdapter.getItemViewType(position) == R.layout.item_movie_view_holder) it.spanCount else 1
                }
            }
            adapter = pagedAdapter
        }
    }

    override fun onRetry() {

    }

    override fun onRefresh() {

    }

}
