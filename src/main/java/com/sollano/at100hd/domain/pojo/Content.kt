/*
 * Holds one content item's metadata, media references and nested lists as a Parcelable value that
 * can be passed between Android components.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import com.sollano.at100hd.util.ContentType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Content(
    val id: Int,
    val rank: Int?,
    val Title: String?,
    val Description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val publishedAt: String?,
    val Rating: Float?,
    val Video: Video?,
    val URL: String?,
    val Categories: List<ContentCategory>?,
    val Thumbnail: Thumbnail?,
    val Cover: Cover?,
    val Languages: List<Language>?,
    val Seasons: List<Season>?,
    var type: ContentType?,
):Parcelable
