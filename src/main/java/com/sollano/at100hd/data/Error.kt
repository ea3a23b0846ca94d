/*
 * Gson model for an error object's status code, name and message; each field may be null.
 */
package com.sollano.at100hd.data

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null
)
