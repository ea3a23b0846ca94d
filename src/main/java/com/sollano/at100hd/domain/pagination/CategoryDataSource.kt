/*
 * Pages through categories for the Paging library. Each load posts LOADING, runs a query in an IO
 * coroutine, gives the page to the paging callback, and then posts EMPTY or DONE. When a content
 * type is set, each category also gets its first ten movies or shows, and categories left with
 * none are dropped. Uncaught failures go to JobErrorHandler, which posts ERROR. retryAction keeps
 * the last load so it can be run again. Invalidating the source cancels the shared job.
 */
package com.sollano.at100hd.domain.pagination

import androidx.paging.PageKeyedDataSource
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CategoryDataSource(
    private val contentType: ContentType?,
    private val repository: Repository
) : PageKeyedDataSource<Int, ContentCategory>() {
    /**
     * Posted from the calling thread in the load methods, from the IO coroutines, and from
     * JobErrorHandler, all through setState.
     */
    val stateEvent = SingleLiveEvent<PaginationState>()
    /**
     * Re-runs the latest load with its original params and callback. It is reset to null once the
     * category request returns, so it stays set only when that request throws.
     */
    var retryAction: (() -> Any)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * SupervisorJob keeps one failed query from cancelling the scope, so later loads can still
     * launch.
     */
    private val job = SupervisorJob()
    private val scope =
        CoroutineScope(JobErrorHandler(this) + Dispatchers.IO + job)


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ContentCategory>
    ) {
        // The key is the page to fetch now, and the next key handed back is one higher: key 2
        // gives back key 3.
        val currentValue = params.key
        retryAction = { loadAfter(params, callback) }

        val onResult: (List<ContentCategory>) -> Unit = { contents: List<ContentCategory> ->
            callback.onResult(contents, currentValue + 1)
        }
        setState(PaginationState.LOADING)
        scope.launch {
            executeQuery(page = currentValue, contentType = contentType, callback = onResult)
        }
    }

    /**
     * Pages only grow forward. loadInitial returns a null previous key, so the paging library has
     * no earlier page to ask for here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ContentCategory>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ContentCategory>
    ) {
        // The first page is 1 (DEFAULT_INDEX + 1), so the next key returned is 2 and loadAfter
        // carries on from page 2.
        val calculatedParams = LoadParams(DEFAULT_INDEX + 1, params.requestedLoadSize)
        retryAction = { loadInitial(params, callback) }

        val onResult: (List<ContentCategory>) -> Unit = {
            callback.onResult(it, null, calculatedParams.key + 1)
        }

        setState(PaginationState.LOADING)
        scope.launch {
            executeQuery(page = DEFAULT_INDEX + 1, contentType = contentType, callback = onResult)
        }
    }

    /**
     * Cancelling first stops this source's running queries before the paging library drops it.
     */
    override fun invalidate() {
        job.cancel()
        super.invalidate()
    }

    fun setState(state: PaginationState) = this.stateEvent.postValue(state)

    private suspend fun executeQuery(
        page: Int,
        contentType: ContentType?,
        callback: (List<ContentCategory>) -> Unit
    ) {
        // Each request asks for ten categories on the given 1-based page.
        val params = HashMap<String, String>()
        params["pagination[page]"] = page.toString()
        params["pagination[pageSize]"] = "10"

        val response = repository.api.getCategories(params)
        retryAction = null

        // A response with no body leaves this null. It is passed on as an empty list, or yields no
        // rows after filtering.
        val contentCategories = response.body()?.data

        if (contentType == null) {
            callback(contentCategories ?: emptyList())
        } else {
            // Load the first page of content for every category
            contentCategories?.forEach { category ->
                val paramsForCategory = HashMap<String, String>()
                paramsForCategory["filters[Categories][Title][\$contains]"] = category.title ?: ""
                paramsForCategory["pagination[page]"] = "1"
                paramsForCategory["pagination[pageSize]"] = "10"
                // The category requests run one after another, so a full page of ten categories
                // makes ten content calls after the category call.
                val contentResponse = when (contentType) {
                    ContentType.MOVIE -> repository.api.getRandomMovies(paramsForCategory)
                    ContentType.SERIES -> repository.api.getRandomShows(paramsForCategory)
                }
                if (contentType == ContentType.MOVIE) {
                    category.movies = contentResponse.body()?.data?.onEach {
                        it.type = contentType
                    }
                } else {
                    category.shows = contentResponse.body()?.data?.onEach {
                        it.type = contentType
                    }
                }
            }
            // A category is kept if its movies list is non-empty, or, when movies is null, if its
            // shows list is non-empty. A category whose content response had no body is dropped.
            val contents =
                contentCategories?.filter { if (it.movies != null) it.movies!!.isNotEmpty() else it.shows?.isNotEmpty() == true }
                    ?: emptyList()
            callback(contents)
        }
        // Posted after the page is handed on, so observers see the rows before the state. The
        // state reflects the raw category list, so DONE can be posted even if filtering leaves
        // nothing.
        setState(if (contentCategories.isNullOrEmpty()) PaginationState.EMPTY else PaginationState.DONE)
    }
}
