/*
 * Gson holder for a response's optional pagination block.
 */
package com.sollano.at100hd.data

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("pagination")
    var pagination: Pagination? = null
)
