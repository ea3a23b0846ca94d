/*
 * A category read with Gson, whose title comes from the JSON key "Title"; its movies and shows
 * lists can be replaced after creation.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContentCategory(
    val id: Int,
    @SerializedName("Title")
    val title: String?,
    var movies: List<Content>?,
    var shows: List<Content>?,
) : Parcelable
