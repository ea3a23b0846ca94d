/*
 * A row of the Room table bookmarks, keyed by key, and also a Parcelable, so it can travel in a
 * Bundle, as BookmarkFragment does when it opens the detail screen.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sollano.at100hd.util.ContentType
import kotlinx.parcelize.Parcelize

@Keep
@Entity(tableName = "bookmarks")
@Parcelize
data class Bookmark(
    @PrimaryKey val key: String?,
    val contentId: Int,
    val title: String?,
    val thumbnail: String?,
    val cover: String?,
    val url: String?,
    val rating: Float?,
    val type: ContentType?,
    val time: Long
) : Parcelable
