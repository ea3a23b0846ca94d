/*
 * Writes MovieResult objects into the MovieLocal table and replaces any row they conflict with.
 * Parameters are bound in the column order listed by createQuery.
 */
package com.sollano.at100hd.data.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sollano.at100hd.domain.pojo.MovieResult

class MovieResultInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<MovieResult>(database) {
    /**
     * Text fields bind NULL when absent, and id is widened to Long for bindLong.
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
        // popularity and vote_average go to bindDouble as they are, with no null check, so they
        // must be non-null numbers.
        statement.bindDouble(5, entity.popularity)
        if (entity.title == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.title)
        }
        statement.bindDouble(7, entity.vote_average)
    }

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `MovieLocal` (`id`,`original_title`,`poster_path`,`backdrop_path`,`popularity`,`title`,`vote_average`) VALUES (?,?,?,?,?,?,?)"
    }
}
