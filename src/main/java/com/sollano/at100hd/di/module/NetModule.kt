/*
 * Holds a ten-second timeout, in milliseconds, inside a Hilt singleton module.
 */
package com.sollano.at100hd.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetModule {
    val timeoutMillis = 10 * 1000
}
