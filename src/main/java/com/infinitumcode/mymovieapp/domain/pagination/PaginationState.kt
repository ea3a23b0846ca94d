/*
 * Names the four states a paginated load can be in: loading, done, empty or error.
 */
package com.infinitumcode.mymovieapp.domain.pagination

enum class PaginationState { LOADING, DONE, EMPTY, ERROR }
