/*
 * Routes a row click to a callback chosen by the int type given at construction. The untyped
 * adapter and item are cast, per type, to a listener interface or MovieAdapter and to the matching
 * item class. Callers must pair type, adapter and item to match, since a mismatch or a null item
 * throws on click.
 */
package com.sollano.at100hd

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.view.ui.categories.adapter.CategoryInteractionListener
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import com.sollano.at100hd.view.ui.search.adapter.SearchInteractionListener

class ViewHolderClickListener(
    private val adapter: Any?,
    private val item: Parcelable?,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Types 0 and 1 reach the callback through MovieAdapter.listener. Types 2 and 4 expect the
        // adapter itself to be a MovieInteractionListener, and type 3 expects a
        // CategoryInteractionListener. Any value outside 0 to 4 is treated as a search click.
        when (type) {
            NON_ADAPTER_SRC -> {
                (this.adapter as MovieInteractionListener).onMovieClicked(item as Content)
            }

            ADAPTER_SRC_CONTENT -> {
                (this.adapter as MovieAdapter).listener.onMovieClicked(
                    item as Content
                )
            }

            ADAPTER_SRC_LAST_SEEN -> {
                (this.adapter as MovieAdapter).listener.onMovieClicked(item as LastWatchedContent)

            }

            ADAPTER_SRC_BOOKMARK_SHOW -> {
                (this.adapter as MovieInteractionListener).onMovieClicked(item as Bookmark)

            }

            ADAPTER_SRC_CATEGORY_LIST -> {
                (this.adapter as CategoryInteractionListener).onCategoryClick(item as ContentCategory)

            }

            else -> {
                // search results
                (this.adapter as SearchInteractionListener).onItemClick(item as SearchItem)
            }

        }

    }

    /**
     * The five codes are distinct, and unlisted values fall into the search branch. A new source
     * needs its own constant and branch.
     */
    companion object {
        const val ADAPTER_SRC_CONTENT = 0x0

        const val ADAPTER_SRC_LAST_SEEN = 0x1

        const val ADAPTER_SRC_BOOKMARK_SHOW = 0x2

        const val ADAPTER_SRC_CATEGORY_LIST = 0x3

        const val NON_ADAPTER_SRC = 0x4

    }

}
