/*
 * A base for view models that shares one paging config, two dispatchers and a parent job that is
 * cancelled when the view model is cleared.
 */
package com.sollano.at100hd.view.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {
    val messageEvent = MutableLiveData<Boolean>()

    /**
     * The API pages by 10, so the paged lists ask for 10 at a time.
     */
    val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(10)
        .setEnablePlaceholders(false)
        .build()

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Main is for updating views, and Default is for work kept off the main thread.
     */
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Cancelled in onCleared, which also cancels any job started with this one as its parent.
     */
    val viewModelJob = Job()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
