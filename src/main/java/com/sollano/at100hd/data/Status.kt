/*
 * Names the two outcomes a data operation can report: success or error.
 */
package com.sollano.at100hd.data

enum class Status { SUCCESS, ERROR }
