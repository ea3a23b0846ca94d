/*
 * Holds the series screen's data: a paged list of series categories built with pagingConfig, the
 * paging state, and a separately fetched featured category. loadFeaturedShows fetches top shows on
 * viewModelScope, then reshapes a successful body on defaultDispatcher. It posts a SUCCESS or
 * ERROR Resource to resourceLiveData.
 */
package com.sollano.at100hd.view.ui.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import com.infinitumcode.mymovieapp.domain.pagination.PaginationState
import com.sollano.at100hd.data.ApiResponse
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.domain.pagination.CategoryDataSourceFactory
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class SeriesViewModel @Inject constructor(
    val repository: Repository
) : BaseViewModel() {
    val resourceLiveData = MutableLiveData<Resource<ContentCategory>>()
    val categoryFactory = CategoryDataSourceFactory(ContentType.SERIES, repository)
    val pagedList = LivePagedListBuilder(categoryFactory, pagingConfig).build()
    val categoryState: LiveData<PaginationState> =
        categoryFactory.sourceLiveData.switchMap {
            it.stateEvent
        }


    fun loadFeaturedShows() {
        viewModelScope.launch {

            // messageEvent is true during the request and false afterwards, whether it succeeded
            // or threw.
            messageEvent.value = true


            try {

                val response = repository.api.getTopShows()

                val item = unwrapCategory(response)
                // A successful call without a body or data still yields ERROR, with a null error.
                resourceLiveData.value = Resource(if (item != null) Status.SUCCESS else Status.ERROR, item, null)

            } catch (e: Exception) {
                resourceLiveData.value = Resource(Status.ERROR, null, e)

            }

            messageEvent.value = false
        }
    }

    private suspend fun unwrapCategory(response: Response<ApiResponse<ContentCategory>>): ContentCategory? =
        withContext(defaultDispatcher + viewModelJob) {
            if (response.isSuccessful) {
                response.body()?.data?.apply {
                    this.shows?.forEach { it.type = ContentType.SERIES }
                    // After each show is typed SERIES, movies points at the shows list, so readers
                    // of movies get the series.
                    this.movies = this.shows
                }
            } else null
        }

}
