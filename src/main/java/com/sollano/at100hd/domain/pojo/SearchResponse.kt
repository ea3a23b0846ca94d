/*
 * Holds separate movie and show containers plus an optional error, each nullable.
 */
package com.sollano.at100hd.domain.pojo

data class SearchResponse(
    val movies : DataContainer?,
    val shows : DataContainer?,
    val error : Error?
)
