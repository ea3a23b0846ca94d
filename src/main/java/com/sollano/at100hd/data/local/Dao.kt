/*
 * Declares the Room data access contract for bookmarks and last-watched content: suspend writes
 * and LiveData reads.
 */
package com.sollano.at100hd.data.local

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.LastWatchedContent

@androidx.room.Dao
interface Dao {

    /**
     * REPLACE overwrites a conflicting row, so saving a conflicting item again leaves one row
     * holding the newer values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastWatched(item: LastWatchedContent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(item: Bookmark)

    @Query("DELETE FROM bookmarks WHERE contentId=:contentId")
    suspend fun deleteBookmark(contentId: Int)

    @Query("SELECT * FROM bookmarks ORDER BY time DESC")
    fun getBookmarks(): LiveData<List<Bookmark>>

    /**
     * LIMIT 1 keeps the list at zero or one element; an empty list means the contentId is not
     * bookmarked.
     */
    @Query("SELECT * FROM bookmarks WHERE contentId =:contentId LIMIT 1")
    fun getBookmark(contentId: Int): LiveData<List<Bookmark>>

    /**
     * The content last played, newest first.
     */
    @Query("SELECT * FROM lastWatchedMovies ORDER BY time DESC")
    fun getLastWatched(): LiveData<List<LastWatchedContent>>

}
