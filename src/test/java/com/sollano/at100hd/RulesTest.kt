/*
 * Tests the data layer without screens: the content, category and search paging sources, the
 * search adapter's footer row, and the repository's saved rows. The Repository is built from the
 * app's Hilt singleton component, so it shares the app's served data and database. The page
 * helpers call a PageKeyedDataSource's load methods with callbacks that store the result in a
 * Page. record collects every value a LiveData posts, so each test compares both the page contents
 * and the full sequence of pagination states.
 */
package com.sollano.at100hd

import androidx.lifecycle.LiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState.DONE
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState.EMPTY
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState.ERROR
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState.LOADING
import com.sollano.at100hd.domain.pagination.CategoryListDataSource
import com.sollano.at100hd.domain.pagination.ContentDataSource
import com.sollano.at100hd.domain.pagination.SearchDataSource
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.ContentType.MOVIE
import com.sollano.at100hd.util.ContentType.SERIES
import com.sollano.at100hd.view.ui.search.adapter.SearchPagedListAdapter
import com.sollano.at100hd.view.ui.search.adapter.SearchInteractionListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The rules the jobs rest on: paging, search, the repository's keys and URLs, the Room round trip. */
class RulesTest : AppTest() {
    private fun repository(): Repository {
        val singleton = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        // The generated component's factory method gives the repository the same dependencies the
        // app injects.
        return DaggerApp_HiltComponents_SingletonC.SingletonCImpl.createRepository(singleton as DaggerApp_HiltComponents_SingletonC.SingletonCImpl)
    }

    /**
     * Holds one load's result; null data means the callback has not run yet.
     */
    class Page<T>(var data: List<T>? = null, var next: Int? = null)

    /**
     * Requests an initial page of size 10 without placeholders. The positioned onResult overload
     * drops position and count and stores the page as the plain one does.
     */
    private fun <T : Any> PageKeyedDataSource<Int, T>.first() = Page<T>().also { page ->
        loadInitial(PageKeyedDataSource.LoadInitialParams(10, false), object : PageKeyedDataSource.LoadInitialCallback<Int, T>() {
            override fun onResult(data: List<T>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = onResult(data, previousPageKey, nextPageKey)
            override fun onResult(data: List<T>, previousPageKey: Int?, nextPageKey: Int?) { page.next = nextPageKey; page.data = data }
        })
    }

    /**
     * Loads the page after key with size 10; the adjacent key the source returns is the next
     * page's key.
     */
    private fun <T : Any> PageKeyedDataSource<Int, T>.after(key: Int) = Page<T>().also { page ->
        loadAfter(PageKeyedDataSource.LoadParams(key, 10), object : PageKeyedDataSource.LoadCallback<Int, T>() {
            override fun onResult(data: List<T>, adjacentPageKey: Int?) { page.next = adjacentPageKey; page.data = data }
        })
    }

    /**
     * observeForever appends every posted value in order, repeats included.
     */
    private fun <T> LiveData<T>.record() = mutableListOf<T>().also { values -> observeForever { values.add(it) } }

    private fun <T> settled(page: Page<T>, states: List<PaginationState>) =
        waitFor("the page") { page.data != null && states.last() != LOADING }

    @Test
    fun contentPagesStartAt1AndAdvanceUntilAnEmptyPage() {
        serve { data ->
            val movies = data.getAsJsonArray("movies")
            // Adds twelve copies of the first movie with ids 101 to 112, so the category spans
            // more than one page of 10.
            for (i in 1..12) movies.add(movies[0].deepCopy().asJsonObject.apply { addProperty("id", 100 + i) })
        }
        val action = ContentCategory(2, "Action", null, null)
        val source = ContentDataSource(MOVIE, action, repository())
        val states = source.paginationState.record()
        val first = source.first()
        settled(first, states)
        // The first page returns 10 items and next key 2, so pages are counted from 1.
        assertEquals(10 to 2, first.data!!.size to first.next)
        assertEquals(setOf(MOVIE), first.data!!.map { it.type }.toSet())
        val second = source.after(2)
        settled(second, states)
        // The second page holds the remaining 5 items yet still gives next key 3.
        assertEquals(5 to 3, second.data!!.size to second.next)
        val third = source.after(3)
        settled(third, states)
        // An empty third page still advances the key, to 4.
        assertEquals(0 to 4, third.data!!.size to third.next)
        // Each load posts LOADING and then DONE. The empty page posts EMPTY instead of DONE.
        assertEquals(listOf(LOADING, DONE, LOADING, DONE, LOADING, EMPTY), states)
    }

    @Test
    fun failedPageRequestsPostError() {
        serveNothing()
        // With nothing served, both sources post ERROR and never call back, so both pages keep
        // null data.
        val content = ContentDataSource(SERIES, ContentCategory(1, "Drama", null, null), repository())
        val contentStates = content.paginationState.record()
        val categories = CategoryListDataSource(repository())
        val categoryStates = categories.paginationState.record()
        val pages = listOf(content.first(), categories.first())
        waitFor("both errors") { contentStates.lastOrNull() == ERROR && categoryStates.lastOrNull() == ERROR }
        assertEquals(listOf(null, null), pages.map { it.data })
    }

    @Test
    fun categoryListPagesStartAt1AndAdvance() {
        serve()
        val source = CategoryListDataSource(repository())
        val states = source.paginationState.record()
        val first = source.first()
        settled(first, states)
        // All four categories come in one page, including those that Home's rows leave out.
        assertEquals(listOf("Action", "Comedy", "Drama", "Documentary") to 2, first.data!!.map { it.title } to first.next)
        val second = source.after(2)
        settled(second, states)
        // An empty second page gives an empty list rather than null, and still gives key 3.
        assertEquals(emptyList<ContentCategory>() to 3, second.data to second.next)
        assertEquals(EMPTY, states.last())
    }

    private fun search(query: String): Pair<List<Pair<String?, ContentType?>>, PaginationState> {
        val source = SearchDataSource(query, repository())
        val states = source.paginationState.record()
        val page = source.first()
        settled(page, states)
        // Returns each result's title and type, together with the final state.
        return page.data!!.map { it.Title to it.type } to states.last()
    }

    @Test
    fun searchTypesEachListSortsByTitleAndIsEmptyOnlyWhenBothListsAre() {
        serve()
        // Matching is a case-insensitive substring match over movies and shows merged, sorted by
        // title. For example, a matches five titles across both types.
        assertEquals(listOf("Family Matters Less" to SERIES, "Laugh Track" to MOVIE, "Night Train" to MOVIE, "Paper Moon Motel" to MOVIE, "Steel Harbor" to MOVIE) to DONE, search("a"))
        assertEquals(listOf("Night Shift" to SERIES) to DONE, search("SHIFT"))
        // The state is EMPTY only when neither list has a match.
        assertEquals(emptyList<Pair<String?, ContentType?>>() to EMPTY, search("no such title"))
    }

    @Test
    fun searchShowsAFooterRowOnlyWhileLoadingOrOnError() {
        val items = listOf(SearchItem(1, "A", null, null, null, null, null, null, MOVIE), SearchItem(2, "B", null, null, null, null, null, null, SERIES))
        // Builds a PagedList from a one-page source whose executors run inline, so the list is
        // filled when build returns.
        fun listOf(items: List<SearchItem>): PagedList<SearchItem> = PagedList.Builder(object : PageKeyedDataSource<Int, SearchItem>() {
            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SearchItem>) = callback.onResult(items, null, null)
            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchItem>) {}
            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchItem>) {}
        }, 10).setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        val adapter = SearchPagedListAdapter(object : SearchInteractionListener { override fun onItemClick(item: SearchItem) {} })
        adapter.submitList(listOf(items))
        // Sets each state in turn and reads itemCount. LOADING and ERROR add one footer row to the
        // two items, while DONE and EMPTY do not.
        val counts = PaginationState.values().associateWith { adapter.paginationState = it; adapter.itemCount }
        assertEquals(mapOf(LOADING to 3, DONE to 2, EMPTY to 2, ERROR to 3), counts)
        // The footer sits after the items, at position 2, with its own view type.
        assertEquals(SearchPagedListAdapter.LOADING_TYPE, adapter.getItemViewType(2))

        val none = SearchPagedListAdapter(adapter.listener)
        // With an empty list no footer is added even while LOADING, so the count stays 0.
        none.submitList(listOf(emptyList()))
        none.paginationState = LOADING
        assertEquals(0, none.itemCount)
    }

    @Test
    fun savedRowsKeyByTypeAndIdAndPickTheUrlToPlay() {
        serve()
        val repository = repository()
        val bookmarks = repository.dao.getBookmarks().record()
        val lastWatched = repository.dao.getLastWatched().record()
        runBlocking {
            // Saves two movies and two shows with a 2 ms pause after each, so every save lands in
            // a later millisecond. The stored lists come back newest first, reversing this loop's
            // order.
            for ((id, type) in kotlin.collections.listOf(4 to MOVIE, 2 to MOVIE, 2 to SERIES, 1 to SERIES)) {
                // Movies come from getMovie and shows from getShow. type is set by hand because
                // the saved key and URL depend on it.
                val content = (if (type == MOVIE) repository.api.getMovie(id) else repository.api.getShow(id)).body()!!.data!!
                content.type = type
                repository.saveBookmark(content)
                repository.saveLastWatched(content)
                Thread.sleep(2)
            }
        }
        // Both lists must reach four rows, because MOVIE_2 and SERIES_2 share id 2 but have
        // distinct keys.
        waitFor("the stored rows") { bookmarks.lastOrNull()?.size == 4 && lastWatched.lastOrNull()?.size == 4 }
        val expected = kotlin.collections.listOf(
            "SERIES_1" to "/uploads/night-shift-s1e1.mp4",               // first episode's URL
            "SERIES_2" to "/uploads/family-matters-less-s1e1.mp4",       // else its video
            "MOVIE_2" to "/uploads/steel-harbor.mp4",                    // no URL: the video's
            "MOVIE_4" to "/uploads/rooftop-run.mp4")                      // the URL wins
        assertEquals(expected, bookmarks.last().map { it.key to it.url })
        assertEquals(expected, lastWatched.last().map { it.key to it.url })
        // Each row keeps its type; the newest row is SERIES.
        assertEquals(SERIES, bookmarks.last()[0].type)

        // deleteBookmark(2) removes both rows with content id 2, the movie and the show, and
        // leaves two.
        runBlocking { repository.dao.deleteBookmark(2) }
        waitFor("the deletion") { bookmarks.last().size == 2 }
        assertEquals(kotlin.collections.listOf("SERIES_1", "MOVIE_4"), bookmarks.last().map { it.key })
    }
}
