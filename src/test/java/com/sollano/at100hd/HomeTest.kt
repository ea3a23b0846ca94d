/*
 * Checks Home's outer list, a ConcatAdapter whose adapter 0 is the featured row, adapter 1 the
 * last viewed row and adapter 2 the category rows. Small helpers reach into that structure and
 * reduce a row's inner list to plain titles. Each test first sets the served data with serve or
 * serveNothing, then starts, refreshes or retries Home. It waits until these helpers show the
 * expected rows or the empty view.
 */
package com.sollano.at100hd

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.view.customview.EmptyView
import com.sollano.at100hd.view.ui.detail.DetailFragment
import com.sollano.at100hd.view.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Home and its last viewed row. */
@Config(qualifiers = "w411dp-h891dp")
class HomeTest : AppTest() {
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.categoryRecyclerView)
    private fun MainActivity.adapters() = (rows().adapter as ConcatAdapter).adapters
    private fun MainActivity.categoryTitles() =
        (adapters()[2] as ContentCategoryAdapter).currentList.orEmpty().map { it.title }
    private fun MainActivity.emptyView() = findViewById<EmptyView>(R.id.emptyView)

    /** The inner list of Home's row at [position]. */
    private fun MainActivity.rowList(position: Int): RecyclerView =
        rows().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.recyclerView)

    /**
     * Inner items are either Content, with Title, or LastWatchedContent, with title. Any other
     * type fails the cast.
     */
    private fun titles(list: RecyclerView) = (list.adapter as MovieAdapter).items.map {
        if (it is Content) it.Title else (it as LastWatchedContent).title
    }

    @Test
    fun featuredMoviesAndMovieCategoryRowsFillAndRefreshReloads() {
        val activity = startApp()
        // Two category rows plus one featured item mean the first load has finished.
        waitFor("the rows") { activity.categoryTitles().size == 2 && activity.adapters()[0].itemCount == 1 }
        // top-movie's movies; categories with movies only, in rank order
        assertEquals(listOf("Rooftop Run", "Night Train", "Laugh Track"), titles(activity.rowList(0)))
        assertEquals(listOf("Action", "Comedy"), activity.categoryTitles())
        // Outer position 1 is the first category row here, because the last viewed adapter is
        // still empty and adds no item.
        waitFor("the first row") { activity.rows().findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Rooftop Run", "Steel Harbor", "Night Train"), titles(activity.rowList(1)))
        assertFalse(activity.emptyView().isVisible)

        // Adds the fourth category, Documentary, to the fifth movie. A category that had no movie
        // now gains one and must appear after the refresh.
        serve { data ->
            data.getAsJsonArray("movies")[4].asJsonObject.getAsJsonArray("Categories")
                .add(data.getAsJsonArray("categories")[3])
        }
        (activity.screen() as HomeFragment).onRefresh()
        waitFor("the reloaded rows") { activity.categoryTitles() == listOf("Action", "Comedy", "Documentary") }
    }

    @Test
    fun noCategoryShowsTheEmptyState() {
        // Serves an empty categories array, so Home has no category row to show.
        serve { it.add("categories", JsonArray()) }
        val activity = startApp()
        waitFor("the empty state") { activity.emptyView().isVisible }
        assertEquals("Nothing here yet", activity.emptyView().findViewById<TextView>(R.id.messageText).text.toString())
        assertTrue(activity.categoryTitles().isEmpty())
    }

    @Test
    fun aFailedLoadShowsTheConnectionStateAndRetryReloads() {
        // With nothing served the first load fails, and the empty view shows a retry button.
        serveNothing()
        val activity = startApp()
        waitFor("the connection state") { activity.emptyView().isVisible }
        val retry = activity.emptyView().findViewById<View>(R.id.button)
        assertTrue(retry.isVisible)
        // The data is served again before the click, so the retry succeeds.
        serve()
        retry.performClick()
        waitFor("the rows after retry") { activity.categoryTitles() == listOf("Action", "Comedy") }
        assertFalse(activity.emptyView().isVisible)
    }

    @Test
    fun playedContentShowsInTheLastViewedRowNewestFirstAndOpensDetail() {
        val activity = startApp()
        for (position in listOf(1, 0)) {   // Night Train, then Rooftop Run
            waitFor("the featured row") { activity.adapters()[0].itemCount == 1 && activity.rows().findViewHolderForAdapterPosition(0) != null }
            val featured = activity.rowList(0)
            // The inner item must be bound before its itemView can be clicked.
            waitFor { featured.findViewHolderForAdapterPosition(position) != null }
            featured.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Waits for the content layout, not just the screen, so the play click acts on loaded
            // content.
            waitFor("Detail") { (activity.screen() as? DetailFragment)?.view?.findViewById<View>(R.id.contentLayout)?.isVisible == true }
            activity.findViewById<View>(R.id.fabPlay).performClick()
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("Home") { activity.screen() is HomeFragment }
        }
        // Adapter 1 holds its single row item once something has been played.
        waitFor("the last viewed row") { activity.adapters()[1].itemCount == 1 && activity.rows().findViewHolderForAdapterPosition(1) != null }
        val lastViewed = activity.rowList(1)
        // Rooftop Run was played last, so it is listed first.
        assertEquals(listOf("Rooftop Run", "Night Train"), titles(lastViewed))
        waitFor { lastViewed.findViewHolderForAdapterPosition(1) != null }
        lastViewed.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("Detail") { activity.screen() is DetailFragment }
        // Detail opened from this row receives a LastWatchedContent argument rather than a
        // Bookmark.
        val argument = activity.screen().requireArguments().getParcelable<LastWatchedContent>("lastWatchedContent")!!
        assertEquals("Night Train", argument.title)
        waitFor("the loaded movie") { activity.findViewById<TextView>(R.id.tvBarDescription).text.isNotEmpty() }
    }
}
