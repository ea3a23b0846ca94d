/*
 * Loads a movie or show by id and keeps the selection state for the detail screen. loadMovieDetail
 * raises messageEvent, fetches, publishes contentResource and stores currentContent, which
 * selectSeason and SeasonClickListener later index into. Episodes are then picked from
 * selectedSeason, so a season must be selected before selectEpisode gives a result.
 */
package com.sollano.at100hd.view.ui.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.Episode
import com.sollano.at100hd.domain.pojo.Season
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.Randomizer
import com.sollano.at100hd.util.SingleLiveEvent
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DetailViewModel @Inject constructor(
    val repository: Repository,
    randomizer: Randomizer
) : BaseViewModel() {
    val contentResource = MutableLiveData<Resource<Content?>>()
    val selectedSeason = MutableLiveData<Season>()
    val selectedEpisode = MutableLiveData<Episode>()
    var currentContent: Content? = null
    val playerPackageName = "https://sites.google.com/"
    val playerClassName = "https://sites.google.com/"
    /**
     * A single-shot event, so each bookmark result is handled once rather than replayed to new
     * observers.
     */
    val toggleResult = SingleLiveEvent<Resource<Pair<Boolean, Boolean>>>()

    /**
     * Indexes the selected season's Episodes; no season or an index out of range sets null.
     */
    fun selectEpisode(index: Int) {
        selectedEpisode.value = selectedSeason.value?.Episodes?.getOrNull(index)
    }

    /**
     * Seasons come from the loaded content; an index out of range, or no content, gives null.
     */
    fun selectSeason(index: Int) {
        selectedSeason.value = currentContent?.Seasons?.getOrNull(index)
    }

    /**
     * Failures are only logged, and the caller gets no result.
     */
    fun addToLastWatched(content: Content) {
        viewModelScope.launch(mainDispatcher + viewModelJob) {
            try {
                repository.saveLastWatched(content)
            } catch (e: Exception) {
                Log.e(
                    "Error adding video to the last watched list: ",
                    e.message.toString()
                )
            }
        }
    }

    fun loadMovieDetail(type: ContentType, movieId: Int) {
        viewModelScope.launch(mainDispatcher + viewModelJob) {
            // The loading flag goes true first and is posted false at the end, also after an
            // error, because the catch does not rethrow.
            messageEvent.postValue(true)
            try {
                val response = when (type) {
                    ContentType.SERIES -> repository.api.getShow(movieId)
                    ContentType.MOVIE -> repository.api.getMovie(movieId)
                }
                // For a failed response Retrofit's body() is null, so both movieDetail and
                // currentContent end up null.
                val movieDetail = withContext(defaultDispatcher + viewModelJob) {
                    if (response.isSuccessful) {
                        response.body()?.data
                    } else null
                }
                // The requested type is stamped onto the content so later code such as
                // ContentClickListener can tell a movie from a series.
                movieDetail?.type = type
                currentContent = response.body()?.data
                // SUCCESS is posted even when movieDetail is null; StateObserver then shows the
                // error state because data is null.
                contentResource.postValue(Resource(Status.SUCCESS, movieDetail, null))
            } catch (e: Exception) {
                contentResource.postValue(Resource(Status.ERROR, null, e))
            }
            messageEvent.postValue(false)
        }
    }
}
