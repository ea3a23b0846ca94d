/*
 * Wraps each loaded bookmark list in a SUCCESS Resource without a message, after clearing the view
 * model's message flag.
 */
package com.sollano.at100hd.view.ui.bookmark

import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.data.Status
import com.sollano.at100hd.domain.pojo.Bookmark

class MovieFavoritesMapper(val viewModel: BookmarkViewModel) : (List<Bookmark>) -> Resource<List<Bookmark>> {
    override fun invoke(value: List<Bookmark>): Resource<List<Bookmark>> {
        viewModel.messageEvent.value = false

        return Resource(Status.SUCCESS, value, null)
    }
}
