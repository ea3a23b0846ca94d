/*
 * Holds the home screen's data: a paged movie list from CategoryDataSourceFactory, the pagination
 * state of its current data source, and one featured category fetched on demand.
 * loadFeaturedMovies calls the top-movies endpoint, unwraps the result off the main thread, then
 * stores SUCCESS or ERROR in categoryResource while messageEvent is true.
 */
package com.sollano.at100hd.view.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import com.sollano.at100hd.data.ApiResponse
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.domain.pagination.CategoryDataSourceFactory
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: Repository
) : BaseViewModel() {

    val categoryFactory = CategoryDataSourceFactory(ContentType.MOVIE, repository)
    val pagedList = LivePagedListBuilder(categoryFactory, pagingConfig).build()

    /**
     * switchMap follows stateEvent of whichever source sourceLiveData last emitted, so observers
     * keep getting state after the factory creates a new source.
     */
    val categoriesPaginationState = Transformations.switchMap(categoryFactory.sourceLiveData) { it.stateEvent }

    val categoryResource = MutableLiveData<Resource<ContentCategory>>()
    /**
     * Uses setValue on LiveData, so it must be called on the main thread; messageEvent goes back
     * to false even after a caught exception.
     */
    suspend fun loadFeaturedMovies() {
        messageEvent.value = true
        try {
            val response = repository.api.getTopMovies()
            val category = unwrapCategory(response)
            // A non-successful HTTP response or an empty body gives ERROR, with null data.
            categoryResource.value = Resource(if (category != null) Status.SUCCESS else Status.ERROR, category, null)
        } catch (e: Exception) {
            // The exception is kept as the third field so observers can read the cause.
            categoryResource.value = Resource(Status.ERROR, null, e)
        }
        messageEvent.value = false
    }

    // Unwraps a successful response and tags every movie of the category as a movie
    private suspend fun unwrapCategory(
        response: Response<ApiResponse<ContentCategory>>
    ): ContentCategory? = withContext(defaultDispatcher + viewModelJob) {
        if (response.isSuccessful) {
            response.body()?.let { body ->
                val category = body.data
                if (category != null) {
                    // onEach returns the same list, so the assignment keeps the list and only sets
                    // each item's type.
                    category.movies = category.movies?.onEach { it.type = ContentType.MOVIE }
                }
                category
            }
        } else {
            null
        }
    }
}
