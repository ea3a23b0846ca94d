/*
 * Maps a Content item to a Bookmark or LastWatchedContent record and stores it through the Dao.
 * Each record's id is built from the content type and id, and it is stamped with the current time.
 * Both save methods derive their fields the same way.
 */
package com.sollano.at100hd.domain.repository

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sollano.at100hd.data.local.Dao
import com.sollano.at100hd.data.remote.Api
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.util.ContentType
import javax.inject.Inject

class Repository @Inject constructor(
    val api: Api,
    val dao: Dao,
    val mixpanelApi: MixpanelAPI
) {
    suspend fun saveBookmark(content: Content) {
        // Joining type and id gives content of different types that share a numeric id separate
        // keys.
        val id = "${content.type}_${content.id}"
        dao.insertBookmark(
            Bookmark(
                id,
                content.id,
                content.Title,
                content.Thumbnail?.url,
                content.Cover?.url,
                if (content.type == ContentType.MOVIE) {
                    // Movies prefer their direct URL and fall back to the attached video's url,
                    // giving null if both are missing.
                    content.URL ?: content.Video?.url
                } else {
                    // Other types use the first season's first episode; getOrNull makes a null or
                    // empty list give null instead of throwing.
                    val lastSeason = content.Seasons?.getOrNull(0)
                    lastSeason?.Episodes?.getOrNull(0)?.URL ?: lastSeason?.Episodes?.getOrNull(0)?.Video?.url
                },
                content.Rating,
                content.type,
                System.currentTimeMillis()
            )
        )
    }

    /**
     * Uses the same mapping and key as saveBookmark but writes to the last-watched store.
     */
    suspend fun saveLastWatched(content: Content) {
        val id = "${content.type}_${content.id}"
        dao.insertLastWatched(
            LastWatchedContent(
                id,
                content.id,
                content.Title,
                content.Thumbnail?.url,
                content.Cover?.url,
                if (content.type == ContentType.MOVIE) {
                    content.URL ?: content.Video?.url
                } else {
                    val lastSeason = content.Seasons?.getOrNull(0)
                    lastSeason?.Episodes?.getOrNull(0)?.URL ?: lastSeason?.Episodes?.getOrNull(0)?.Video?.url
                },
                content.Rating,
                content.type,
                System.currentTimeMillis()
            )
        )
    }
}
