/*
 * Pairs an optional list of search items with optional pagination metadata.
 */
package com.sollano.at100hd.domain.pojo

data class DataContainer(val data: List<SearchItem>?, val meta: PaginationMeta?)
