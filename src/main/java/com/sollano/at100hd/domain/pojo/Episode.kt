/*
 * Holds one episode's id, title, video and URL, each nullable, and can be passed through a Parcel.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Episode(
    val id: Int?,
    val Title: String?,
    val Video: Video?,
    val URL: String?
) : Parcelable
