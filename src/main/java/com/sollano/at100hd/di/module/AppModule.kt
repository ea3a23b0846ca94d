/*
 * Declares a Hilt module installed in the singleton component; it provides no bindings.
 */
package com.sollano.at100hd.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule
