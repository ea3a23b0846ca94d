/*
 * Holds a language entry's id and label with three timestamp strings, all nullable, and can be
 * passed through a Parcel.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Language(
    val id: Int?,
    val Language: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val publishedAt: String?
) : Parcelable
