/*
 * Room database declaration at schema version 1, exposing its Dao through dao().
 */
package com.sollano.at100hd.data.local

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@androidx.room.Database(
    version = 1
)
@TypeConverters
abstract class Database : RoomDatabase() {
    abstract fun dao(): Dao
}
