/*
 * Loads pages of Content from the repository's API for one category and content type, as a
 * page-keyed source for the Android paging library. loadInitial and loadAfter each post LOADING,
 * then launch executeQuery on an IO coroutine scope. executeQuery fetches movies or shows, posts
 * DONE or EMPTY, and hands the list and the next page key back to the paging callback. Any
 * uncaught exception in the scope reaches the exception handler, which posts ERROR. invalidate
 * cancels the shared job so that pending loads stop.
 */
package com.sollano.at100hd.domain.pagination

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ContentDataSource(
    val contentType: ContentType,
    val contentCategory: ContentCategory,
    val repository: Repository
) : PageKeyedDataSource<Int, Content>() {

    companion object {
        /**
         * The API pages are 1-based: the initial load asks for page DEFAULT_PAGE + 1 = 1 and
         * passes DEFAULT_PAGE + 2 = 2 as the next key.
         */
        private const val DEFAULT_PAGE = 0
    }

    val paginationState: SingleLiveEvent<PaginationState> = SingleLiveEvent()
    /**
     * With a SupervisorJob, a failed page launch does not cancel the other launches.
     */
    val job: CompletableJob = SupervisorJob()

    val scope = CoroutineScope(Dispatchers.IO + job + object : CoroutineExceptionHandler {
        val TAG = "ContentDataSource"
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "An error happened: $exception")
            // A failed load never calls the paging callback, so observers learn of it only through
            // this ERROR state.
            setPaginationState(PaginationState.ERROR)
        }
    })


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Content>
    ) {
        //no requested
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Content>) {
        // The key comes from the previous callback, so the first loadAfter gets 2 and passes 3 as
        // the next key.
        val page = params.key
        setPaginationState(PaginationState.LOADING)
        scope.launch {
            executeQuery(contentCategory, page, contentType, this@ContentDataSource) {
                callback.onResult(it, page + 1)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Content>
    ) {
        setPaginationState(PaginationState.LOADING)
        scope.launch {
            executeQuery(contentCategory, DEFAULT_PAGE + 1, contentType, this@ContentDataSource) {
                callback.onResult(it, null, DEFAULT_PAGE + 2)
            }
        }
    }

    override fun invalidate() {
        // Once the job is cancelled, this scope cannot launch again, so a new source is needed
        // after invalidation.
        job.cancel()
        super.invalidate()
    }

    fun setPaginationState(state: PaginationState) {
        // postValue is used because this is called from IO threads as well as from the paging
        // caller.
        paginationState.postValue(state)
    }

    private suspend inline fun executeQuery(
        category: ContentCategory,
        page: Int,
        contentType: ContentType,
        dataSource: ContentDataSource,
        callback: (List<Content>) -> Unit
    ) {
        val queries = HashMap<String, String>()
        queries["filters[Categories][Title][\$contains]"] = category.title ?: ""
        queries["pagination[page]"] = page.toString()
        // The page size is fixed at 10, whatever load size the paging config requests.
        queries["pagination[pageSize]"] = "10"

        val body = if (contentType == ContentType.MOVIE) {
            dataSource.repository.api.getRandomMovies(queries).body()
        } else {
            dataSource.repository.api.getRandomShows(queries).body()
        }

        // A null body, null data or an empty list all post EMPTY.
        dataSource.setPaginationState(if (body?.data?.isNotEmpty() == true) PaginationState.DONE else PaginationState.EMPTY)

        // A missing body yields an empty list, which still ends that load.
        callback(body?.data?.onEach {
            it.type = contentType
        } ?: emptyList())
    }
}
