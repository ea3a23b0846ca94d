/*
 * Implements the Dao interface directly on Room's runtime classes. Writes go through the insertion
 * adapters and the shared delete statement built once in init, and each runs through
 * CoroutinesRoom.execute inside its own transaction. Reads acquire a RoomSQLiteQuery and hand a
 * row-mapping callable to the invalidation tracker, which wraps it in LiveData that reruns
 * whenever the named table changes. Bookmarks and last-watched content share one column layout,
 * bound and read in this position order: key, contentId, title, thumbnail, cover, url, rating,
 * type ordinal, time.
 */
package com.sollano.at100hd.data.local

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.util.ContentType
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class Dao_Impl(
    val __db: RoomDatabase
) : Dao {
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused for every insert, so its compiled statement is shared.
   */
  private val __insertionAdapterOfLastWatchedContent: EntityInsertionAdapter<LastWatchedContent>

  private val __insertionAdapterOfBookmark: EntityInsertionAdapter<Bookmark>

  /**
   * Used by deleteBookmark, which must acquire it before each use and release it afterwards.
   */
  private val __preparedStmtOfDeleteBookmark: SharedSQLiteStatement

  init {
    MovieResultInsertionAdapter(__db)
    // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key, matching the
    // REPLACE strategy declared on the Dao.
    this.__insertionAdapterOfLastWatchedContent = object :
        EntityInsertionAdapter<LastWatchedContent>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `lastWatchedMovies` (`key`,`contentId`,`title`,`thumbnail`,`cover`,`url`,`rating`,`type`,`time`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column list in createQuery; nullable text and
      // rating fields bind NULL instead of a value.
      public override fun bind(stmt: SupportSQLiteStatement, value: LastWatchedContent) {
        if (value.key == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, value.key)
        }
        stmt.bindLong(2, value.contentId.toLong())
        if (value.title == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.title)
        }
        if (value.thumbnail == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.thumbnail)
        }
        if (value.cover == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindString(5, value.cover)
        }
        if (value.url == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.url)
        }
        if (value.rating == null) {
          stmt.bindNull(7)
        } else {
          // Rating is widened from Float to Double for binding; for example, 7.5f is stored as
          // 7.5.
          stmt.bindDouble(7, value.rating.toDouble())
        }
        // content type is stored as its ordinal
        val _tmp: Int = value.type!!.ordinal
        // The ordinal needs a non-null type, or !! throws NullPointerException before anything is
        // written; the first declared constant is stored as 0 and the second as 1.
        stmt.bindLong(8, _tmp.toLong())
        stmt.bindLong(9, value.time)
      }
    }
    // Same binding layout as the last-watched adapter, aimed at bookmarks; insertBookmark uses it.
    this.__insertionAdapterOfBookmark = object : EntityInsertionAdapter<Bookmark>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bookmarks` (`key`,`contentId`,`title`,`thumbnail`,`cover`,`url`,`rating`,`type`,`time`) VALUES (?,?,?,?,?,?,?,?,?)"

      public override fun bind(stmt: SupportSQLiteStatement, value: Bookmark) {
        if (value.key == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, value.key)
        }
        stmt.bindLong(2, value.contentId.toLong())
        if (value.title == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.title)
        }
        if (value.thumbnail == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.thumbnail)
        }
        if (value.cover == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindString(5, value.cover)
        }
        if (value.url == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.url)
        }
        if (value.rating == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindDouble(7, value.rating.toDouble())
        }
        // content type is stored as its ordinal
        val _tmp: Int = value.type!!.ordinal
        stmt.bindLong(8, _tmp.toLong())
        stmt.bindLong(9, value.time)
      }
    }
    MovieResultDeletionAdapter(__db)
    BookmarkDeletionAdapter(__db)
    MovieResultUpdateAdapter(__db)
    object : EntityDeletionOrUpdateAdapter<LastWatchedContent>(__db) {
      // Binds ten parameters: the nine SET values, then key again at index 10 for the WHERE
      // clause, so the row is found by its current key.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `lastWatchedMovies` SET `key` = ?,`contentId` = ?,`title` = ?,`thumbnail` = ?,`cover` = ?,`url` = ?,`rating` = ?,`type` = ?,`time` = ? WHERE `key` = ?"

      public override fun bind(stmt: SupportSQLiteStatement, value: LastWatchedContent) {
        if (value.key == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, value.key)
        }
        stmt.bindLong(2, value.contentId.toLong())
        if (value.title == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.title)
        }
        if (value.thumbnail == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.thumbnail)
        }
        if (value.cover == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindString(5, value.cover)
        }
        if (value.url == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.url)
        }
        if (value.rating == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindDouble(7, value.rating.toDouble())
        }
        val _tmp: Int = value.type!!.ordinal
        stmt.bindLong(8, _tmp.toLong())
        stmt.bindLong(9, value.time)
        if (value.key == null) {
          stmt.bindNull(10)
        } else {
          stmt.bindString(10, value.key)
        }
      }
    }
    object : EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `bookmarks` SET `key` = ?,`contentId` = ?,`title` = ?,`thumbnail` = ?,`cover` = ?,`url` = ?,`rating` = ?,`type` = ?,`time` = ? WHERE `key` = ?"

      public override fun bind(stmt: SupportSQLiteStatement, value: Bookmark) {
        if (value.key == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, value.key)
        }
        stmt.bindLong(2, value.contentId.toLong())
        if (value.title == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, value.title)
        }
        if (value.thumbnail == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.thumbnail)
        }
        if (value.cover == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindString(5, value.cover)
        }
        if (value.url == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.url)
        }
        if (value.rating == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindDouble(7, value.rating.toDouble())
        }
        val _tmp: Int = value.type!!.ordinal
        stmt.bindLong(8, _tmp.toLong())
        stmt.bindLong(9, value.time)
        if (value.key == null) {
          stmt.bindNull(10)
        } else {
          stmt.bindString(10, value.key)
        }
      }
    }
    LastWatchedDeleteStatement(__db)
    // Stored for deleteBookmark, which binds the contentId to its single placeholder.
    this.__preparedStmtOfDeleteBookmark = BookmarkDeleteStatement(__db)
  }

  /**
   * The true flag runs the callable as a transaction on Room's write path, and the caller suspends
   * until it finishes.
   */
  override suspend fun insertLastWatched(item: LastWatchedContent) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // setTransactionSuccessful runs only if insert returns; if insert throws, endTransaction
        // rolls the write back.
        __db.beginTransaction()
        try {
          __insertionAdapterOfLastWatchedContent.insert(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  override suspend fun insertBookmark(item: Bookmark) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfBookmark.insert(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }
  override suspend fun deleteBookmark(contentId: Int) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // returns to its shared slot even if the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBookmark.acquire()
        _stmt.bindLong(1, contentId.toLong())
        try {
          __db.beginTransaction()
          try {
            // Removes every bookmark row with this contentId; when none match, nothing changes and
            // no error is raised, and the returned row count is ignored.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteBookmark.release(_stmt)
        }
      }
    })
  }


  /**
   * Returns immediately; the query runs when the LiveData is observed and again after each write
   * to bookmarks, yielding rows newest first, and the false flag keeps the read out of a
   * transaction.
   */
  override fun getBookmarks(): LiveData<List<Bookmark>> {
    val _sql: String = "SELECT * FROM bookmarks ORDER BY time DESC"
    // Zero bind arguments; from here on the query belongs to BookmarksCallable, which frees it in
    // finalize.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("bookmarks"), false,
        BookmarksCallable(this, _statement))
  }


  override fun getBookmark(contentId:Int): LiveData<List<Bookmark>> {
    // LIMIT 1 makes observers see an empty list when the contentId is not bookmarked and one
    // element when it is.
    val _sql: String = "SELECT * FROM bookmarks WHERE contentId =? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, contentId.toLong())
    return __db.invalidationTracker.createLiveData(arrayOf("bookmarks"), false,
        BookmarkCallable(this, _statement))
  }

  /**
   * Same column rules as getBookmarks, against lastWatchedMovies.
   */
  override fun getLastWatched(): LiveData<List<LastWatchedContent>> {
    // Only lastWatchedMovies is observed, so writes to bookmarks do not rerun this query.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM lastWatchedMovies ORDER BY time DESC", 0)
    return __db.invalidationTracker.createLiveData(arrayOf("lastWatchedMovies"), false, Callable {
      // use closes the cursor when the block ends or throws, doing the work of the finally blocks
      // in the bookmark callables.
      query(__db, _statement, false, null).use { _cursor ->
        val _columns = listOf("key", "contentId", "title", "thumbnail", "cover", "url", "rating", "type", "time")
            .map { getColumnIndexOrThrow(_cursor, it) }
        val _result = ArrayList<LastWatchedContent>(_cursor.count)
        while (_cursor.moveToNext()) {
          // Local helper for nullable text columns: NULL becomes null rather than a string.
          fun text(i: Int) = if (_cursor.isNull(_columns[i])) null else _cursor.getString(_columns[i])
          // Arguments follow the LastWatchedContent constructor order; rating is null-checked
          // because getFloat turns NULL into 0, and the type int indexes ContentType.values(), so
          // a stored 0 maps to the first constant.
          _result.add(LastWatchedContent(_cursor.getString(_columns[0]), _cursor.getInt(_columns[1]), text(2), text(3), text(4), text(5),
              if (_cursor.isNull(_columns[6])) null else _cursor.getFloat(_columns[6]),
              ContentType.values()[_cursor.getInt(_columns[7])], _cursor.getLong(_columns[8])))
        }
        _result
      }
    })
  }
}
