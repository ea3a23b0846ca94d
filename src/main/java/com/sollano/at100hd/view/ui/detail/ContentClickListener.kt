/*
 * Handles the detail screen's play and bookmark-toggle clicks, and the constructor used picks
 * which one. A play click finds a stream URL, from the content for a movie or from the selected
 * episode otherwise, and passes it to the fragment's player launcher. A bookmark click saves or
 * deletes through the view model's repository inside its coroutine scope and reports the outcome
 * on toggleResult.
 */
package com.sollano.at100hd.view.ui.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.util.ContentType
import kotlinx.coroutines.launch

class ContentClickListener private constructor(
    private val mode: Int,
    private val content: Content,
    private val fragment: DetailFragment,
) : View.OnClickListener {

    /**
     * The two public constructors differ only in argument order: (content, fragment) gives mode 1,
     * play, and (fragment, content) gives mode 0, bookmark toggle.
     */
    constructor(content: Content, fragment: DetailFragment) : this(1, content, fragment)
    constructor(fragment: DetailFragment, content: Content) : this(0, content, fragment)

    override fun onClick(view: View) {
        when(mode){
            1 -> {
                // Acción de reproducción
                val url: String?
                if (content.type == ContentType.MOVIE) {
                    // The direct URL wins and Video's url is the fallback; url may stay null and
                    // is still handed to launchPlayer.
                    url = content.URL ?: content.Video?.url
                } else {
                    // Series play whatever episode is currently selected; with none selected, url
                    // is null.
                    val episode = fragment.detailViewModel.selectedEpisode.value
                    url = episode?.URL ?: episode?.Video?.url
                }
                fragment.launchPlayer(content.Title, url, content)
            }
            0 -> {
                // Read at click time, before the coroutine starts, so the action matches the icon
                // state the user tapped.
                val save = fragment.isBookmarked.not()
                with(fragment.detailViewModel){
                    viewModelScope.launch(mainDispatcher + viewModelJob) {
                        try {
                            if (save)
                                repository.saveBookmark(content)
                            else
                                repository.dao.deleteBookmark(content.id)
                            // The pair's second value tells observers which action succeeded: true
                            // for saved, false for deleted.
                            toggleResult.postValue(Resource(Status.SUCCESS, Pair(true, save), null))
                        }catch (e: Exception){
                            toggleResult.postValue(Resource(Status.ERROR, null, e))
                        }
                    }
                }
            }
        }


    }
}
