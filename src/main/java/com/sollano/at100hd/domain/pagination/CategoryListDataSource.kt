/*
 * Feeds the Paging library with content categories fetched from the repository API, using page
 * numbers as keys and asking for 10 items per page. loadInitial and loadAfter share one pattern:
 * post LOADING, launch the request on the IO scope, then post DONE or EMPTY and pass the items and
 * the next key to the callback. A request that throws reaches the exception handler, which posts
 * ERROR instead. retryAction holds a closure that repeats the pending load until its response
 * arrives. invalidate cancels the shared job, which stops any running requests.
 */
package com.sollano.at100hd.domain.pagination

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.SingleLiveEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CategoryListDataSource(val repository: Repository) : PageKeyedDataSource<Int, ContentCategory>() {

    // Repeats the last load request; cleared once a response has arrived.
    var retryAction: (() -> Any)? = null

    val paginationState = SingleLiveEvent<PaginationState>()

    private val job: CompletableJob = SupervisorJob()
    /**
     * Because retryAction is cleared only after a response, it is still set when this handler
     * runs, so a retry repeats the failed load; the supervisor job keeps one failed request from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job +
            CoroutineExceptionHandler { _, e ->
                Log.e("CategoryListDataSource", "An error happened: $e")
                setPaginationState(PaginationState.ERROR)
            })

    companion object{
        private const val DEFAULT_PAGE = 0
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ContentCategory>) {
        val page = params.key

        retryAction = {loadAfter(params,callback)}

        setPaginationState(PaginationState.LOADING)

        scope.launch {
            val options = HashMap<String, String>()
            // The key was set by the previous result: loadInitial fetches page 1 and passes 2, so
            // this call then fetches page 2.
            options["pagination[page]"] = (page.toString())
            options["pagination[pageSize]"] = ("10")

            val response = repository.api.getCategories(options)
            retryAction = null
            val body = response.body()?.data
            if (body?.isNotEmpty() == true) {
                setPaginationState(PaginationState.DONE)
            }else if(body.isNullOrEmpty()){
                setPaginationState(PaginationState.EMPTY)
            }

            // A null body becomes an empty list, but the next key still advances.
            callback.onResult(body ?: emptyList(), page + 1)
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ContentCategory>) {
        retryAction = {loadInitial(params,callback)}

        setPaginationState(PaginationState.LOADING)

        scope.launch {
            // DEFAULT_PAGE is 0, so the first request asks for page 1.
            val page = DEFAULT_PAGE + 1
            val options = HashMap<String, String>()
            options["pagination[page]"] = (page.toString())
            options["pagination[pageSize]"] = ("10")

            val response = repository.api.getCategories(options)
            retryAction = null
            val body = response.body()?.data
            if (body?.isNotEmpty() == true) {
                setPaginationState(PaginationState.DONE)
            }else if(body.isNullOrEmpty()){
                setPaginationState(PaginationState.EMPTY)
            }

            // A null previous key means no earlier pages are requested.
            callback.onResult(body ?: emptyList(), null, page + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ContentCategory>) {
    }

    override fun invalidate() {
        job.cancel()
        super.invalidate()
    }

    fun setPaginationState(state: PaginationState){
        // postValue is used because this runs on IO threads as well as the caller's thread.
        paginationState.postValue(state)
    }
}
