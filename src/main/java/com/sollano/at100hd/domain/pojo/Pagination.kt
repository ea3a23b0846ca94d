/*
 * Holds paging figures; every field is nullable, so any may be absent.
 */
package com.sollano.at100hd.domain.pojo

data class Pagination(
    val page: Int?,
    val pageSize: Int?,
    val total: Int?,
    val pageCount: Int?
)
