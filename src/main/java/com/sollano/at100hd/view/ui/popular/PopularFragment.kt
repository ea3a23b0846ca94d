/*
 * Shows movies in a three-column grid fed by a MoviePagedListAdapter, with a swipe-to-refresh
 * layout and an empty/error view that both call back into this fragment. onCreateView inflates and
 * binds the layout, onViewCreated then wires the listeners, adapter and grid, and onDestroyView
 * drops the binding. Clicking a Content item navigates to the details destination with that item
 * in a bundle.
 */
package com.sollano.at100hd.view.ui.popular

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
import com.sollano.at100hd.databinding.PopularFragmentBinding
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.category.CategoryViewModel
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import com.sollano.at100hd.view.ui.home.adapter.MoviePagedListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopularFragment : Hilt_PopularFragment(), SwipeRefreshLayout.OnRefreshListener, MovieInteractionListener {
    private val categoryViewModel by viewModels<CategoryViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated depend
     * on that order.
     */
    private var binding: PopularFragmentBinding? = null
    private lateinit var pagedAdapter: MoviePagedListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.popular_fragment, container, false)
        binding = PopularFragmentBinding.bind(view)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference so the fragment does not keep the destroyed views alive.
        binding = null
    }

    override fun onRefresh() {

    }

    override fun onRetry() {

    }

    override fun onMovieClicked(item: Parcelable) {
        // Other Parcelable types are ignored; only Content is passed, under the "content" key.
        if (item is Content) {
            val bundle = bundleOf("content" to item)
            findNavController().navigate(R.id.homeToDetailsFragmentAction, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.errorEmpty.setState(EmptyView.STATETYPE.NOERROR)
        binding!!.errorEmpty.setRetryListener { onRetry() }
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        pagedAdapter = MoviePagedListAdapter(this)
        val manager = GridLayoutManager(requireContext(), 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 3, a loading item returns span 3 and fills its row, while each movie
            // returns 1, so three movies share a row.
            override fun getSpanSize(position: Int): Int {
                // The loading item takes the whole row
                return if (pagedAdapter.getItemViewType(position) == R.layout.loading_view_layout)
                    manager.spanCount else 1
            }
        }
        binding!!.popularMovieRecyclerView.layoutManager = manager
        binding!!.popularMovieRecyclerView.adapter = pagedAdapter
    }


    companion object {
        const val viewType = 0
    }


}
