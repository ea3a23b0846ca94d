/*
 * Shared SQL statement that deletes every bookmark row matching one bound contentId.
 */
package com.sollano.at100hd.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class BookmarkDeleteStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM bookmarks WHERE contentId=?"
    }
}
