/*
 * Turns the rows of the all-bookmarks query into Bookmark objects each time Room's LiveData reruns
 * it. Dao_Impl passes itself, for access to __db, plus an acquired query; call opens a cursor,
 * resolves the nine column positions by name, reads each row field by field and closes the cursor.
 * The query object outlives every call and is released to Room's pool only in finalize.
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

class BookmarksCallable(private val daoImpl:Dao_Impl,  private val query: RoomSQLiteQuery):Callable<List<Bookmark>?> {
    override fun call(): List<Bookmark> {
        // maybeCopy false reads from the live database cursor; null means the query cannot be
        // cancelled.
        var _cursor: Cursor = query(daoImpl.__db, query, false, null)
        try {
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException before
            // any row is built, and the order of the SELECT * columns does not matter.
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
            // Rows are appended in cursor order, so the time DESC ordering of getBookmarks reaches
            // the caller unchanged; an empty table gives an empty list.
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
                // getInt on NULL yields 0, so a NULL contentId would surface as 0.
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
                val _tmpRating: Float?
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    // Checked first because getFloat on NULL returns 0, which would be confused
                    // with a real zero rating.
                    _tmpRating = null
                } else {
                    _tmpRating = _cursor.getFloat(_cursorIndexOfRating)
                }
                val _tmpType: ContentType
                val _tmp: Int
                // The stored int must be a valid ContentType index. With two constants only 0..1
                // decode, and 2 throws ArrayIndexOutOfBoundsException.
                _tmp = _cursor.getInt(_cursorIndexOfType)
                // content type is stored as its ordinal
                _tmpType = ContentType.values()[_tmp]
                val _tmpTime: Long
                // Read as Long to match the bindLong used when the row was written.
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                _item = Bookmark(_tmpKey,_tmpContentId ,_tmpTitle,_tmpThumbnail,_tmpCover,_tmpUrl,_tmpRating,_tmpType,_tmpTime)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally frees the cursor even when decoding a row throws.
            _cursor.close()
        }
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        query.release()
    }
}
