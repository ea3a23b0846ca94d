/*
 * Lets Video be used under two more names, Thumbnail and Cover.
 */
package com.sollano.at100hd.domain.pojo

/**
 * Strapi media, like Video: url is what is read.
 */
typealias Thumbnail = Video

typealias Cover = Video
