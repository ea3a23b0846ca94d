/*
 * Parcelable season with a nullable label and episode list; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Season(
    val id: Int?,
    val Season: String?,
    val Episodes: List<Episode>?,
): Parcelable
