/*
 * Builds the list behind getBookmark: each call runs the bound query on Dao_Impl's database, finds
 * the nine columns by name and turns every row into a Bookmark. Because the LiveData reruns call
 * after writes to bookmarks, the query object is held across calls and goes back to Room's pool
 * only in finalize.
 */
package com.sollano.at100hd.data.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.util.ContentType
import java.util.ArrayList
import java.util.concurrent.Callable

class BookmarkCallable(private val daoImpl:Dao_Impl, private val query: RoomSQLiteQuery):Callable<List<Bookmark>?> {

    override fun call(): List<Bookmark> {
        // false asks for the live database cursor rather than an in-memory copy, and null means
        // the read gets no cancellation signal.
        val _cursor: Cursor = query(daoImpl.__db, query, false, null)
        try {
            // Column positions are resolved once, before the loop; a missing column throws
            // IllegalArgumentException.
            val _cursorIndexOfKey: Int =
                getColumnIndexOrThrow(_cursor, "key")
            val _cursorIndexOfContentId: Int =
                getColumnIndexOrThrow(_cursor, "contentId")
            val _cursorIndexOfTitle: Int =
                getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfThumbnail: Int =
                getColumnIndexOrThrow(_cursor, "thumbnail")
            val _cursorIndexOfCover: Int =
                getColumnIndexOrThrow(_cursor, "cover")
            val _cursorIndexOfUrl: Int =
                getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfRating: Int =
                getColumnIndexOrThrow(_cursor, "rating")
            val _cursorIndexOfType: Int =
                getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTime: Int =
                getColumnIndexOrThrow(_cursor, "time")
            // With the LIMIT 1 query the count is 0 or 1, so a contentId with no match returns an
            // empty list, never null.
            val _result: MutableList<Bookmark> =
                ArrayList<Bookmark>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: Bookmark
                val _tmpKey: String?
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey)
                }
                val _tmpContentId: Int
                // Read without a null check; a NULL contentId would come back as 0.
                _tmpContentId = _cursor.getInt(_cursorIndexOfContentId)
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpThumbnail: String?
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail)
                }
                val _tmpCover: String?
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover)
                }
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                // Checked before getFloat, which returns 0 for NULL and would hide a missing
                // rating.
                val _tmpRating: Float?
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _cursor.getFloat(_cursorIndexOfRating)
                }
                val _tmpType: ContentType
                val _tmp: Int
                // Example: a stored 1 selects the second declared ContentType constant; a value
                // outside the enum's range throws ArrayIndexOutOfBoundsException and aborts the
                // whole read.
                _tmp = _cursor.getInt(_cursorIndexOfType)
                // content type is stored as its ordinal
                _tmpType = ContentType.values()[_tmp]
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                _item = Bookmark(_tmpKey,_tmpContentId,_tmpTitle,_tmpThumbnail,_tmpCover,_tmpUrl,_tmpRating,_tmpType,_tmpTime)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs whether the loop finishes or throws.
            _cursor.close()
        }
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        query.release()
    }
}
