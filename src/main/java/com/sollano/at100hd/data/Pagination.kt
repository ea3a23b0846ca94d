/*
 * Gson paging info with page, pageSize, pageCount and total, each left null when absent from the
 * JSON.
 */
package com.sollano.at100hd.data

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @SerializedName("pageCount")
    var pageCount: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
