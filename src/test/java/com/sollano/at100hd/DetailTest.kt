/*
 * Drives the app under Robolectric to check the Detail screen, playing and bookmarks. Each test
 * starts the app and reaches Detail through openFeatured or a list tap. It then checks one of
 * three things: the view text, the intent the shadow activity recorded, or rows read back from the
 * DAO. A play click is checked through the ACTION_VIEW intent it starts. A bookmark click is
 * checked through DAO LiveData that is observed forever, so it keeps updating without a lifecycle
 * owner. The titles in the assertions come from the fixture data set up with serve.
 */
package com.sollano.at100hd

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.view.customview.OverlapLoadingView
import com.sollano.at100hd.view.ui.bookmark.BookmarkFragment
import com.sollano.at100hd.view.ui.bookmark.BookmarkViewModel
import com.sollano.at100hd.view.ui.detail.DetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Detail, Play, Bookmark and Bookmarks. */
@Config(qualifiers = "w411dp-h891dp")
class DetailTest : AppTest() {
    /** Opens Detail from the featured row of the Home or Series tab, at [position]. */
    private fun MainActivity.openFeatured(tab: Int, position: Int, loaded: Boolean = true): DetailFragment {
        // Adapter 0 of the outer ConcatAdapter is the featured row. The wait needs both its single
        // item and a bound holder, because the next line dereferences the holder with !!.
        val rows = tab(tab).requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        waitFor("the featured row") { (rows.adapter as ConcatAdapter).adapters[0].itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        // The tap goes to the inner list inside the featured row, so position counts that row's
        // own items, not the outer rows.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView).tap(position)
        val detail = waitForScreen<DetailFragment>()
        // With loaded false the fragment is returned at once, before any content check, so a
        // caller can wait on a failure state itself.
        if (loaded) waitFor("the loaded content") { detail.detailViewModel.contentResource.value != null && detail.binding.contentLayout.isVisible }
        return detail
    }

    /**
     * Converts the text to a String so assertEquals compares plain text rather than a CharSequence
     * object.
     */
    private fun DetailFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aMovieShowsItsDetailsAndPlaysItsUrl() {
        val activity = startApp()
        val detail = activity.openFeatured(R.id.homeFragment, 1)   // Night Train
        assertEquals("Night Train", detail.text(R.id.tvBarTitle))
        assertEquals("A chase across the border on the last train.", detail.text(R.id.tvBarDescription))
        assertEquals("7.8", detail.text(R.id.tvBarRating))
        // The languages are joined by a middle dot with no spaces.
        assertEquals("English·Spanish", detail.text(R.id.tvBarLanguage))
        // For a movie the season picker is hidden.
        assertFalse(detail.binding.seasonsSpinner.isVisible)

        detail.binding.fabPlay.performClick()
        // nextStartedActivity pops the most recent recorded intent, which here is the one the play
        // click started.
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, player.action)
        // The data URI equals the relative path from the fixture; no host is prepended.
        assertEquals("/uploads/night-train.mp4", player.dataString)
        assertEquals("Night Train", player.getStringExtra("title"))
        // the "Play" event reaches Mixpanel's event store
        val store = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel")
        // The event database may not exist until the first event is written, hence the exists
        // check before opening it read-only. The wait ends once any stored row's JSON contains
        // both quoted strings Play and Installed.
        waitFor("the Play event") {
            store.exists() && SQLiteDatabase.openDatabase(store.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT data FROM events", null).use { c ->
                    generateSequence { if (c.moveToNext()) c.getString(0) else null }.any { "\"Play\"" in it && "\"Installed\"" in it }
                }
            }
        }
    }

    @Test
    fun aSeriesPicksSeasonAndEpisodeAndPlaysTheEpisode() {
        val activity = startApp()
        val detail = activity.openFeatured(R.id.seriesFragment, 0)   // Night Shift
        // The season and episode pickers are AutoCompleteTextViews used as dropdowns, and their
        // text is the chosen item.
        val season = detail.requireView().findViewById<AutoCompleteTextView>(R.id.spSeason)
        val episode = detail.requireView().findViewById<AutoCompleteTextView>(R.id.spEpisode)
        assertTrue(detail.binding.seasonsSpinner.isVisible && detail.binding.episodesSpinner.isVisible)
        assertEquals("1", season.text.toString())
        // The expected titles are read from the loaded content rather than written out, so the
        // check follows whatever episodes the fixture holds.
        val firstSeason = detail.detailViewModel.currentContent!!.Seasons!![0].Episodes!!.map { it.Title }
        assertEquals(firstSeason[0], episode.text.toString())

        // Calls the listener directly with position 1 to pick the second season without opening
        // the dropdown. Parent and view are null, so the listener must work from the position
        // alone.
        season.onItemClickListener.onItemClick(null, null, 1, 1)
        val secondSeason = detail.detailViewModel.currentContent!!.Seasons!![1].Episodes!!
        // Changing the season refills the episode picker and selects its first episode, which is
        // not immediate, hence the wait.
        waitFor("season 2's episodes") { episode.text.toString() == secondSeason[0].Title }
        // The episode adapter must hold exactly season 2's titles, in order.
        assertEquals(secondSeason.map { it.Title }, (0 until episode.adapter.count).map { episode.adapter.getItem(it) })
        episode.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals(secondSeason[1].Title, episode.text.toString())

        detail.binding.fabPlay.performClick()
        // The play intent carries the chosen episode's URL, here season 2's second episode.
        assertEquals(secondSeason[1].URL, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndNoPlayerShowsTheDialog() {
        val activity = startApp()
        // Home's first load must succeed before serveNothing, so only the Detail request fails.
        waitFor("the featured row") { (activity.findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter as ConcatAdapter).adapters[0].itemCount == 1 }
        serveNothing()
        val detail = activity.openFeatured(R.id.homeFragment, 0, loaded = false)
        val loading = detail.requireView().findViewById<OverlapLoadingView>(R.id.loadingView)
        // Because nothing is served, the first resource posted is the failure.
        waitFor("the error state") { detail.detailViewModel.contentResource.value != null }
        // In the error state the loading overlay stays visible and shows its icon instead of the
        // progress bar.
        assertTrue(loading.isVisible)
        assertTrue(loading.findViewById<View>(R.id.icon).isVisible)
        assertFalse(loading.findViewById<View>(R.id.simpleProgressBar).isVisible)

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The play click therefore takes the no-player path and shows the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        detail.binding.fabPlay.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.dialog_msg_player_not_found),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theBookmarkButtonTogglesTheStoredRow() {
        val activity = startApp()
        val detail = activity.openFeatured(R.id.homeFragment, 0)   // Rooftop Run
        // LiveData for the bookmark rows with content id 4. observeForever keeps it active, so its
        // value updates in the test.
        val stored = detail.detailViewModel.repository.dao.getBookmark(4)
        stored.observeForever { }
        detail.binding.fabBookmark.performClick()
        // The wait needs both the fragment's flag and the stored row.
        waitFor("the stored bookmark") { detail.isBookmarked && stored.value?.size == 1 }
        // The key joins the content type and the id, here MOVIE and 4.
        assertEquals("MOVIE_4", stored.value!![0].key)
        detail.binding.fabBookmark.performClick()
        // A second click deletes the row, which leaves the observed list empty rather than null.
        waitFor("the removed bookmark") { !detail.isBookmarked && stored.value?.isEmpty() == true }
    }

    @Test
    fun bookmarksListNewestFirstAndOpenDetail() {
        val activity = startApp()
        for (position in listOf(1, 0)) {   // Night Train, then Rooftop Run
            val detail = activity.openFeatured(R.id.homeFragment, position)
            detail.binding.fabBookmark.performClick()
            waitFor("the bookmark") { detail.isBookmarked }
            // Back returns to Home before the next item is opened.
            activity.onBackPressedDispatcher.onBackPressed()
        }
        val bookmarks = activity.tab(R.id.bookmarkFragment) as BookmarkFragment
        // Waiting for two entries ensures both bookmarks reached the adapter's list.
        waitFor("the list") { bookmarks.bookmarksAdapter.movies.size == 2 }
        // Rooftop Run was bookmarked last, so newest-first puts it at index 0.
        assertEquals(listOf("Rooftop Run", "Night Train"), bookmarks.bookmarksAdapter.movies.map { it.title })
        val list = bookmarks.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Rooftop Run", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.movie_name).text.toString())
        // Index 1 is the older bookmark, Night Train.
        list.tap(1)
        val detail = activity.waitForScreen<DetailFragment>()
        // Detail receives the tapped Bookmark as a parcelable under the key bookmark. It then
        // loads the full movie, which shows as a filled description.
        assertEquals("Night Train", detail.requireArguments().getParcelable<Bookmark>("bookmark")!!.title)
        waitFor("the loaded movie") { detail.text(R.id.tvBarDescription).isNotEmpty() }

        // the last rows removed while the list shows leave it empty
        activity.onBackPressedDispatcher.onBackPressed()
        val shown = activity.waitForScreen<BookmarkFragment>()
        waitFor("the list again") { shown.bookmarksAdapter.movies.size == 2 }
        // viewModels resolves against the shown fragment's store and so yields the fragment's own
        // BookmarkViewModel. Its DAO therefore writes to the same database the list observes.
        val dao = shown.viewModels<BookmarkViewModel>().value.repository.dao
        // Deletes every listed row while the list is on screen. The displayed list must then empty
        // rather than keep stale items.
        runBlocking { shown.bookmarksAdapter.movies.forEach { dao.deleteBookmark(it.contentId) } }
        waitFor("the emptied list") { shown.bookmarksAdapter.movies.isEmpty() }
    }
}
