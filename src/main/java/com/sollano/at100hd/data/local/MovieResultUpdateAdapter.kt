/*
 * Updates an existing MovieLocal row from a MovieResult, matching it by id; OR ABORT stops the
 * statement on a constraint violation and undoes its changes.
 */
package com.sollano.at100hd.data.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sollano.at100hd.domain.pojo.MovieResult

class MovieResultUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<MovieResult>(database) {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `MovieLocal` SET `id` = ?,`original_title` = ?,`poster_path` = ?,`backdrop_path` = ?,`popularity` = ?,`title` = ?,`vote_average` = ? WHERE `id` = ?"
    }

    /**
     * Eight parameters: the seven SET values in createQuery order, then the id again for the WHERE
     * clause.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: MovieResult) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.original_title == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.original_title)
        }
        if (entity.poster_path == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.poster_path)
        }
        if (entity.backdrop_path == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.backdrop_path)
        }
        statement.bindDouble(5, entity.popularity)
        if (entity.title == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.title)
        }
        statement.bindDouble(7, entity.vote_average)
        // Because id is bound both as a SET value and as the WHERE key, the row keeps its id; an
        // id with no matching row updates nothing.
        statement.bindLong(8, entity.id.toLong())
    }
}
