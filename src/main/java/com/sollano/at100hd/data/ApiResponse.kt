/*
 * Gson envelope that pairs a typed data payload with an optional error and pagination meta.
 */
package com.sollano.at100hd.data

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("data")
    var data: T? = null,

    @SerializedName("error")
    var error: Error? = null,

    @SerializedName("meta")
    var meta: Meta? = null,
)
