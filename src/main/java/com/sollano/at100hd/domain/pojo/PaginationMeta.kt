/*
 * Wraps an optional Pagination, which is null when no paging figures were given.
 */
package com.sollano.at100hd.domain.pojo

data class PaginationMeta(
    val pagination: Pagination?
)
