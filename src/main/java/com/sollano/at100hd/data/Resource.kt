/*
 * Immutable triple of status, data and error, with a covariant data type and Gson field names.
 */
package com.sollano.at100hd.data

import com.google.gson.annotations.SerializedName

data class Resource<out T>(
    @SerializedName("status")
    val status: Status,
    @SerializedName("data")
    val data: T?,
    @SerializedName("error")
    val error: Throwable?
)
