/*
 * Drives the categories grid and the category screen through the UI against stub content. It
 * covers the movies or series choice made by the chip, a failed load followed by a retry, an empty
 * list, paging by ten into the detail screen, and reaching a category from a Series row title. The
 * helpers compare titles read from the adapters' current lists.
 */
package com.sollano.at100hd

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.ui.categories.CategoryListFragment
import com.sollano.at100hd.view.ui.categories.adapter.CategoryPagedListAdapter
import com.sollano.at100hd.view.ui.category.CategoryFragment
import com.sollano.at100hd.view.ui.detail.DetailFragment
import com.sollano.at100hd.view.ui.home.adapter.MoviePagedListAdapter
import com.sollano.at100hd.view.ui.series.SeriesFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Categories and Category. */
@Config(qualifiers = "w411dp-h891dp")
class CategoriesTest : AppTest() {
    /**
     * The Title of every loaded content item, in list order; the list is empty before the first
     * page arrives.
     */
    private fun CategoryFragment.titles() =
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MoviePagedListAdapter)
            .currentList.orEmpty().map { it.Title }

    /**
     * The stub holds four categories, so a count of four means all of them have loaded.
     */
    private fun MainActivity.openCategories(): RecyclerView {
        val grid = tab(R.id.categoryListFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the categories") { (grid.adapter as CategoryPagedListAdapter).currentList.orEmpty().size == 4 }
        return grid
    }

    @Test
    fun theChipPicksMoviesOrSeriesForTheTappedCategory() {
        val activity = startApp()
        val grid = activity.openCategories()
        assertEquals(listOf("Action", "Comedy", "Drama", "Documentary"),
            (grid.adapter as CategoryPagedListAdapter).currentList!!.map { it!!.title })
        // The chip starts checked, and with it checked a tap opens the category's movies.
        assertTrue(activity.findViewById<Chip>(R.id.chip).isChecked)

        grid.tap(1)     // Comedy, as movies
        var category = activity.waitForScreen<CategoryFragment>()
        // Waits for the exact titles in order, so an extra or reordered item fails by timing out.
        waitFor("Comedy's movies") { category.titles() == listOf("Paper Moon Motel", "Rooftop Run", "Laugh Track") }

        category.requireView().findViewById<View>(R.id.imageButton).performClick()   // back arrow
        val list = activity.waitForScreen<CategoryListFragment>().requireView()
        waitFor("the bottom navigation and the top buttons") {
            activity.findViewById<View>(R.id.bottomNavigation).isShown && activity.findViewById<View>(R.id.secondImageButton).isShown
        }
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyView).visibility)
        // Clicking toggles the chip, so the next tap opens series instead.
        activity.findViewById<Chip>(R.id.chip).performClick()
        activity.findViewById<RecyclerView>(R.id.recyclerView).tap(1)   // Comedy, as series
        // T is inferred as CategoryFragment from the type of the var.
        category = activity.waitForScreen()
        waitFor("Comedy's shows") { category.titles() == listOf("Family Matters Less") }
    }

    @Test
    fun aFailedLoadShowsTheConnectionStateAndRetryFillsTheGrid() {
        // Nothing listens yet, so the first load fails and the empty view shows the CONNECTION
        // state.
        serveNothing()
        val activity = startApp()
        val screen = activity.tab(R.id.categoryListFragment).requireView()
        val emptyView = screen.findViewById<View>(R.id.emptyView)
        waitFor("the connection state") { emptyView.visibility == View.VISIBLE }
        // Restarted on the same port, so the retry reaches the address the app already uses.
        serve()
        emptyView.findViewById<View>(R.id.button).performClick()
        val grid = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the categories") { (grid.adapter as CategoryPagedListAdapter).currentList.orEmpty().size == 4 }
        // A successful retry hides the empty view again.
        assertEquals(View.GONE, emptyView.visibility)
    }

    @Test
    fun noCategoriesShowTheEmptyState() {
        // Replaces the categories array with an empty one.
        serve { data -> data.add("categories", JsonArray()) }
        val screen = startApp().tab(R.id.categoryListFragment).requireView()
        waitFor("the empty state") { screen.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        // This is EmptyView's EMPTY text, not the connection message.
        assertEquals("Nothing here yet", screen.findViewById<TextView>(R.id.messageText).text.toString())
    }

    @Test
    fun aCategoryPagesByTenAndATapOpensDetail() {
        // Adds copies of the first movie with ids 101 to 112, titles Extra 1 to Extra 12, and
        // createdAt values that rise with i.
        serve { data ->     // 12 more action movies
            val movies = data.getAsJsonArray("movies")
            for (i in 1..12) movies.add(movies[0].deepCopy().asJsonObject.apply {
                addProperty("id", 100 + i); addProperty("Title", "Extra $i")
                addProperty("createdAt", "2023-01-%02dT10:00:00.000Z".format(i))
            })
        }
        val activity = startApp()
        activity.openCategories().tap(0)   // Action
        val category = activity.waitForScreen<CategoryFragment>()
        // Three stub movies plus twelve extras make 15, which takes a second page of 5 after the
        // first 10.
        waitFor("both pages") { category.titles().size == 15 }
        assertEquals(listOf("Rooftop Run", "Steel Harbor", "Night Train"), category.titles().take(3))
        // Extra 1, whose createdAt is the smallest among the extras, comes last.
        assertEquals("Extra 1", category.titles().last())

        // Position 2 holds the third title, Night Train, which is then checked against the opened
        // detail screen's arguments.
        category.requireView().findViewById<RecyclerView>(R.id.recyclerView).tap(2)
        val content = activity.waitForScreen<DetailFragment>().requireArguments().getParcelable<Content>("content")!!
        assertEquals("Night Train", content.Title)
    }

    @Test
    fun aRowTitleOnSeriesOpensTheCategoryWithShows() {
        val activity = startApp()
        val rows = activity.tab(R.id.seriesFragment).requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        // Position 2 of the Series rows is Drama's; a tap on its title, not on the row, opens the
        // category.
        waitFor("Drama's row") { rows.findViewHolderForAdapterPosition(2) != null }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.titleText).performClick()
        val category = activity.waitForScreen<CategoryFragment>()
        waitFor("Drama's shows") { category.titles() == listOf("Family Matters Less", "Night Shift") }
        category.requireView().findViewById<View>(R.id.imageButton).performClick()
        // The back arrow returns to Series, the screen the category was opened from.
        activity.waitForScreen<SeriesFragment>()
    }
}
