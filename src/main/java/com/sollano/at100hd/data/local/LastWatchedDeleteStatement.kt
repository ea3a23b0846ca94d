/*
 * Shared SQL statement deleting every lastWatchedMovies row whose contentId equals the single
 * bound argument.
 */
package com.sollano.at100hd.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class LastWatchedDeleteStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM lastWatchedMovies WHERE contentId=?"
    }
}
