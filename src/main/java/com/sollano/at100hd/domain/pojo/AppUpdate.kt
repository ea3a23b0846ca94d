/*
 * Carries an optional integer version, null when it is absent.
 */
package com.sollano.at100hd.domain.pojo

data class AppUpdate(val version: Int?)
