/*
 * Deletes a MovieLocal row matched by its id.
 */
package com.sollano.at100hd.data.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sollano.at100hd.domain.pojo.MovieResult

class MovieResultDeletionAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<MovieResult>(database) {
    override fun createQuery(): String {
        return "DELETE FROM `MovieLocal` WHERE `id` = ?"
    }

    /**
     * Only the id is bound and the other fields play no part, so any MovieResult carrying that id
     * deletes that row.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: MovieResult) {
        statement.bindLong(1, entity.id.toLong())
    }
}
