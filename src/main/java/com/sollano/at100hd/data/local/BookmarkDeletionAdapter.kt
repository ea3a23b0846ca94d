/*
 * Deletes a single bookmark row matched by its key column.
 */
package com.sollano.at100hd.data.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sollano.at100hd.domain.pojo.Bookmark

class BookmarkDeletionAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<Bookmark>(database) {
    override fun createQuery(): String {
        return "DELETE FROM `bookmarks` WHERE `key` = ?"
    }

    /**
     * The key fills the only placeholder; a null key binds NULL, and because NULL = NULL is never
     * true in SQL, no row is deleted.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Bookmark) {
        if (entity.key == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.key)
        }
    }
}
