/*
 * Routes LiveData emissions to one of two fragments, chosen by the type code. Code 0 treats the
 * fragment as a BookmarkFragment and pushes a bookmark Resource into its list adapter, while any
 * other code treats it as a CategoryFragment and submits a PagedList of content. The casts are
 * unchecked, so the type code, fragment and data must match or a ClassCastException follows.
 */
package com.sollano.at100hd.view.ui.bookmark

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.ui.category.CategoryFragment

@Suppress("UNCHECKED_CAST")
class FragmentDataObserver(val type: Int,
                           val fragment: Fragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (type) {
            0 -> with (fragment as BookmarkFragment) {
                data as Resource<List<Bookmark>>

                // show the stored rows, an empty list included
                if (data.data != null) {
                    // A null result leaves the previously shown list in place.
                    bookmarksAdapter.movies = data.data
                    bookmarksAdapter.notifyDataSetChanged()
                }
            }
            else -> with (fragment as CategoryFragment) {
                data as PagedList<Content>

                pagedAdapter.submitList(data)
            }
        }
    }
}
