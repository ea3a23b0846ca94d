package com.sollano.at100hd.util

/**
 * Room stores the ordinal, so the order of the constants must not change.
 */
enum class ContentType { MOVIE, SERIES }
