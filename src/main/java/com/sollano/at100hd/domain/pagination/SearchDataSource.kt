/*
 * Pages search results for one query by fetching movies and shows together, marking each item with
 * its content type and sorting each merged page by title. loadInitial and loadAfter both post
 * LOADING, launch executeQuery on an IO scope and give its list to the paging callback along with
 * the next page key. paginationState then reports EMPTY or DONE from executeQuery, or ERROR from
 * the exception handler. invalidate cancels the job that every launched load runs under.
 */
package com.sollano.at100hd.domain.pagination

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SearchDataSource(
    private val query: String,
    private val repository: Repository
) :
    PageKeyedDataSource<Int, SearchItem>() {
    val paginationState = SingleLiveEvent<PaginationState>()

    companion object {
        // Pages are 1-based: the first request uses NO_PAGE_INDEX + 1 = 1, and each later key is
        // the loaded page plus one.
        private const val NO_PAGE_INDEX = 0
    }

    private val job = SupervisorJob()
    /**
     * An exception thrown in executeQuery ends up here, so that page's callback is never called
     * and observers see ERROR. The SupervisorJob keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(CoroutineExceptionHandler { _, e ->
        Log.e("SearchDataSource", "An error happened: $e")
        paginationState.postValue(PaginationState.ERROR)
    } + Dispatchers.IO + job)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchItem>
    ) {
        paginationState.postValue(PaginationState.LOADING)
        val page = NO_PAGE_INDEX + 1
        scope.launch {
            executeQuery(page, query) {
                // The previous key is null, so no earlier pages are requested, and the next key is
                // 2.
                callback.onResult(it, null, page + 1)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchItem>
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchItem>) {
        val page = params.key
        paginationState.postValue(PaginationState.LOADING)
        scope.launch {
            executeQuery(page, query) {
                // For example, key 3 loads page 3 and passes 4 as the next key.
                callback.onResult(it, page + 1)
            }
        }

    }


    /**
     * Cancelling the job first stops any loads still running for this source.
     */
    override fun invalidate() {
        job.cancel()
        super.invalidate()
    }

    private suspend fun executeQuery(
        page: Int, query: String,
        callback: (List<SearchItem>) -> Unit
    ) {
        // Movies and shows are paged in parallel with the same page number
        val options = HashMap<String, String>().apply {
            put("pagination[movies][page]", page.toString())
            put("pagination[movies][pageSize]", "10")
            put("pagination[shows][page]", page.toString())
            put("pagination[shows][pageSize]", "10")
        }
        val response = repository.api.search(query, options)
        val responseBody = response.body()
        val newList = ArrayList<SearchItem>()
        val movies = responseBody?.movies?.data
        val shows = responseBody?.shows?.data
        // Items from either list are enough for DONE. When both lists are null or empty, newList
        // stays empty and the callback receives an empty list.
        if (movies.isNullOrEmpty() && shows.isNullOrEmpty()) {
            paginationState.postValue(PaginationState.EMPTY)
        } else {
            paginationState.postValue(PaginationState.DONE)
            movies?.let {
                it.forEach { itemObj ->
                    itemObj.type = ContentType.MOVIE
                }
                newList.addAll(it)
            }
            shows?.let {
                it.forEach { itemObj ->
                    itemObj.type = ContentType.SERIES
                }
                newList.addAll(it)
            }
        }
        // Only the combined page is sorted, so movies and shows interleave by Title within a page
        // but not across pages.
        if (newList.size > 1) {
            newList.sortBy { searchItem -> searchItem.Title }
        }
        callback(newList)
    }
}
