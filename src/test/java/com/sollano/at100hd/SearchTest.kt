/*
 * Drives the Search screen through its SearchView. The view model's data source factory holds the
 * query that is actually searched. That query stays empty while the text keeps changing, and only
 * the last text is used. Results fill the paged adapter, the empty view shows when nothing
 * matches, and a failed search clears the list and puts the adapter in ERROR.
 */
package com.sollano.at100hd

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.detail.DetailFragment
import com.sollano.at100hd.view.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search: typed text, once it has stood for 500 ms, lists matching movies and shows; a tap opens Detail. */
class SearchTest : AppTest() {
    @Test
    fun typedTextListsMatchesSortedByTitleAndATapOpensDetail() {
        val activity = startApp()
        activity.findViewById<View>(R.id.imageButton).performClick()
        val search = activity.waitForScreen<SearchFragment>()
        val searchView = search.requireView().findViewById<SearchView>(R.id.searchView)
        val emptyView = search.requireView().findViewById<EmptyView>(R.id.emptyView)
        val factory = search.viewModels<com.sollano.at100hd.view.ui.search.SearchViewModel>().value.dataSourceFactory
        // Maps each loaded item to its title and type; currentList is null before the first page.
        fun results() = search.pagedAdapter.currentList.orEmpty().map { it!!.Title to it.type }

        searchView.setQuery("zz", false)
        // The second query replaces the first before the delay ends, so zz is never searched.
        searchView.setQuery("nIgHt", false)
        // Advancing the main looper by 400 ms, less than the delay, leaves the factory's query
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("", factory.query)
        // Matching ignores case, and results are sorted by title across series and movies.
        waitFor("the matches") { results() == listOf("Night Shift" to ContentType.SERIES, "Night Train" to ContentType.MOVIE) }
        assertEquals("nIgHt", factory.query)

        searchView.setQuery("nothing like it", false)
        // A query with no match shows the empty view.
        waitFor("the empty state") { emptyView.isVisible }

        searchView.setQuery("train", false)
        waitFor("the new match") { results() == listOf("Night Train" to ContentType.MOVIE) }
        assertFalse(emptyView.isVisible)
        // Position 0 is the only result, Night Train.
        search.requireView().findViewById<RecyclerView>(R.id.recyclerView).tap(0)
        val detail = activity.waitForScreen<DetailFragment>()
        waitFor("the loaded movie") { detail.requireView().findViewById<TextView>(R.id.tvBarDescription).text.isNotEmpty() }
        assertEquals("Night Train", detail.requireView().findViewById<TextView>(R.id.tvBarTitle).text.toString())
    }

    @Test
    fun aFailedSearchAfterMatchesEmptiesTheList() {
        val activity = startApp()
        activity.findViewById<View>(R.id.imageButton).performClick()
        val search = activity.waitForScreen<SearchFragment>()
        val searchView = search.requireView().findViewById<SearchView>(R.id.searchView)
        searchView.setQuery("night", false)
        // The list must hold both matches before the next search fails.
        waitFor("the matches") { search.pagedAdapter.currentList.orEmpty().size == 2 }

        serveNothing()
        searchView.setQuery("train", false)
        // The failed query leaves the list empty and the adapter in ERROR.
        waitFor("the failed search") { search.pagedAdapter.currentList?.isEmpty() == true && search.pagedAdapter.paginationState == PaginationState.ERROR }
        repeat(5) { waitFor { true } }
        // No child is laid out even in ERROR, matching the adapter rule that an empty list gets no
        // footer.
        assertEquals(0, search.requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }
}
