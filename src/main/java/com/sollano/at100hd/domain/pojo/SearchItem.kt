/*
 * Describes one search result that can travel in a Parcel through the Parcelize-generated code.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import com.sollano.at100hd.util.ContentType
import kotlinx.parcelize.Parcelize

/**
 * Every field except id is nullable, and type is a var, so it can be set after construction.
 */
@Parcelize
data class SearchItem(
    val id: Int,
    val Title: String?,
    val Description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val publishedAt: String?,
    val Rating: Double?,
    val rank: Int?,

    var type: ContentType?
): Parcelable
