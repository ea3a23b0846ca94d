/*
 * Holds the metadata of one uploaded video file, with every field nullable, as a Parcelable value
 * that Android components can pass in bundles or intents.
 */
package com.sollano.at100hd.domain.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class Video(
    val id: Int?,
    val name: String?,
    val alternativeText: String?,
    val caption: String?,
    val width: Int?,
    val height: Int?,
    val hash: String?,
    val ext: String?,
    val mime: String?,
    val size: Double?,
    val url: String?,
    val previewUrl: String?,
    val provider: String?,
    val createdAt: String?,
    val updatedAt: String?
) : Parcelable
