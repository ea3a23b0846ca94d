/*
 * Runs the app under Robolectric on a fixed phone-sized screen and reads the series tab's list,
 * whose ConcatAdapter holds the featured row first and the category rows second. After both fill,
 * it checks which categories and shows the data gives, then taps the first featured item and
 * checks the Content put in the detail screen's arguments.
 */
package com.sollano.at100hd

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.ui.detail.DetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Series: featured shows and show category rows; a tap opens Detail. */
@Config(qualifiers = "w411dp-h891dp")
class SeriesTest : AppTest() {
    @Test
    fun featuredShowsAndShowCategoryRowsOpenDetail() {
        val activity = startApp()
        val rows = activity.tab(R.id.seriesFragment).requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        val adapters = (rows.adapter as ConcatAdapter).adapters
        val categories = adapters[1] as ContentCategoryAdapter
        // Both adapters fill after start, so without this wait the checks below would see empty
        // lists; one featured row and two categories are expected.
        waitFor("the rows") { adapters[0].itemCount == 1 && categories.currentList.orEmpty().size == 2 }
        // categories with shows only, in rank order
        assertEquals(listOf("Comedy", "Drama"), categories.currentList!!.map { it!!.title })
        assertEquals(listOf("Family Matters Less"), categories.currentList!![0]!!.shows!!.map { it.Title })

        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val featured = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Night Shift", "Family Matters Less"), (featured.adapter as MovieAdapter).items.map { (it as Content).Title })
        featured.tap(0)
        val content = activity.waitForScreen<DetailFragment>().requireArguments().getParcelable<Content>("content")!!
        assertEquals("Night Shift", content.Title)
        assertEquals(ContentType.SERIES, content.type)
    }
}
