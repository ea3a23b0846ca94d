/*
 * Serves as the exception handler for a CategoryDataSource's coroutine scope. An uncaught failure
 * in a query is logged and marked as an ERROR state on that source. That load's paging callback is
 * then never called.
 */
package com.sollano.at100hd.domain.pagination

import android.util.Log
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class JobErrorHandler(private val dataSource: CategoryDataSource): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CategoryDataSource", "An error happened: $exception")
        dataSource.setState(PaginationState.ERROR)
    }
}
