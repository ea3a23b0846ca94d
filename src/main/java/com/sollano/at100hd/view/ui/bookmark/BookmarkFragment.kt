/*
 * Shows bookmarks in a three-column grid. The DAO's LiveData list is mapped through
 * MovieFavoritesMapper and handed to FragmentDataObserver for as long as the view lives. Taps come
 * back through MovieInteractionListener, and only Bookmark items lead to the detail screen.
 */
package com.sollano.at100hd.view.ui.bookmark

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.FragmentBookmarkBinding
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.view.ui.bookmark.adapter.BookmarkListAdapter
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the stored bookmarks, newest first; a tap opens the detail screen with "bookmark".
 */
@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment(), MovieInteractionListener {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses depend on that window.
     */
    private var binding: FragmentBookmarkBinding? = null
    private val bookmarkViewModel: BookmarkViewModel by viewModels()
    lateinit var bookmarksAdapter: BookmarkListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, with this fragment as its listener.
        bookmarksAdapter = BookmarkListAdapter(this)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.recyclerView.adapter = bookmarksAdapter
        binding!!.imageButton.setOnClickListener(BookmarkClickListener())
        // Reads bookmarkViewModel.repository.dao directly. Observing with viewLifecycleOwner stops
        // updates when the view's lifecycle ends, which happens before onDestroyView clears
        // binding.
        bookmarkViewModel.repository.dao.getBookmarks()
            .map(MovieFavoritesMapper(bookmarkViewModel))
            .observe(viewLifecycleOwner, FragmentDataObserver(0, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onMovieClicked(item: Parcelable) {
        if (item is Bookmark) {
            // The Bookmark itself goes into the Bundle under "bookmark", as a Parcelable.
            findNavController().navigate(R.id.action_global_detailsFragment, bundleOf("bookmark" to item))
        }
    }

    /**
     * Left empty, so a retry request from the list does nothing on this screen.
     */
    override fun onRetry() {
    }
}
