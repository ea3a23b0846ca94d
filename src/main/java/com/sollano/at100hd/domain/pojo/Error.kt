/*
 * Carries an error's status code, name and message, each of which may be null.
 */
package com.sollano.at100hd.domain.pojo

data class Error(
    val status: Int?,
    val name: String?,
    val message: String?
)
