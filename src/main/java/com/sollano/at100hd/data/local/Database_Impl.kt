/*
 * Backs the app's Room database with three tables (MovieLocal, lastWatchedMovies and bookmarks)
 * and hands out a single lazily built Dao. createOpenHelper wraps a RoomOpenHelper delegate. The
 * delegate creates or drops the tables, checks that the live schema matches the expected columns,
 * and forwards create, open and destructive-migration events to any registered RoomDatabase
 * callbacks. onOpen stores the opened database and starts the invalidation tracker, which watches
 * the same three tables so observers learn of writes. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.sollano.at100hd.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class Database_Impl : Database() {
  /**
   * Built on the first call to dao() and reused afterwards, so every caller shares one Dao_Impl
   * bound to this database.
   */
  private val daoImpl: Lazy<Dao> = lazy {
    Dao_Impl(this)
  }

  /**
   * Pairs the schema delegate below with the two identity hashes, then lets the factory supplied
   * in config build the SQLite helper for the file named config.name.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is created for schema version 1; RoomOpenHelper uses that number to choose
    // between creating, migrating and validating.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each column's NOT NULL flag here must agree with the notNull flag checked in
        // onValidateSchema, or validation reports a mismatch for this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MovieLocal` (`id` INTEGER NOT NULL, `original_title` TEXT NOT NULL, `poster_path` TEXT, `backdrop_path` TEXT, `popularity` REAL NOT NULL, `title` TEXT NOT NULL, `vote_average` REAL NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is the text key column, not contentId, so the schema lets one contentId
        // appear in several rows under different keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lastWatchedMovies` (`key` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT, `thumbnail` TEXT, `cover` TEXT, `url` TEXT, `rating` REAL, `type` INTEGER, `time` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Same column layout as lastWatchedMovies, so a column change to one table has no effect
        // on the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`key` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT, `thumbnail` TEXT, `cover` TEXT, `url` TEXT, `rating` REAL, `type` INTEGER, `time` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity in a fixed row id; INSERT OR REPLACE keeps a single row, so
        // recreating the schema overwrites the previous hash rather than adding one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bbe34a5ce5cd54113b12f5b1febaa7b')")
      }

      // Runs for destructive migration: the three tables are dropped first, then each callback's
      // onDestructiveMigration sees the emptied database.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `MovieLocal`")
        db.execSQL("DROP TABLE IF EXISTS `lastWatchedMovies`")
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`")
        // mCallbacks is nullable, so every loop over it is guarded; when it is null no callback
        // runs.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned and the tracker initialised before user callbacks run, so a
        // callback that queries already finds the database in place.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops full-text-search sync triggers before migrations; no table in this schema is an
        // FTS table.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the tables one at a time against TableInfo.read of the live file and returns on the
      // first mismatch, with Expected and Found dumps; the result is valid only when all three
      // match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsMovieLocal: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // In TableInfo.Column the third argument is notNull and the fourth is the 1-based position
        // in the primary key, with 0 meaning not part of it; here id is NOT NULL with position 1.
        _columnsMovieLocal.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("original_title", TableInfo.Column("original_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("poster_path", TableInfo.Column("poster_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("backdrop_path", TableInfo.Column("backdrop_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("popularity", TableInfo.Column("popularity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMovieLocal.put("vote_average", TableInfo.Column("vote_average", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the expected table has no foreign keys and no indices, so a foreign key
        // or an index present in the live table makes the comparison fail.
        val _foreignKeysMovieLocal: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMovieLocal: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMovieLocal: TableInfo = TableInfo("MovieLocal", _columnsMovieLocal, _foreignKeysMovieLocal, _indicesMovieLocal)
        val _existingMovieLocal: TableInfo = TableInfo.read(db, "MovieLocal")
        if (!_infoMovieLocal.equals(_existingMovieLocal)) {
          // The message names the table and its entity class, then prints both structures, so a
          // failed check shows which table drifted and how.
          return RoomOpenHelper.ValidationResult(false, """
              |MovieLocal(com.sollano.at100hd.domain.pojo.MovieResult).
              | Expected:
              |""".trimMargin() + _infoMovieLocal + """
              |
              | Found:
              |""".trimMargin() + _existingMovieLocal)
        }
        // Of the nine columns only key (primary key position 1), contentId and time are NOT NULL;
        // the rest may hold null.
        val _columnsLastWatchedMovies: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsLastWatchedMovies.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastWatchedMovies.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastWatchedMovies: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLastWatchedMovies: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLastWatchedMovies: TableInfo = TableInfo("lastWatchedMovies", _columnsLastWatchedMovies, _foreignKeysLastWatchedMovies, _indicesLastWatchedMovies)
        val _existingLastWatchedMovies: TableInfo = TableInfo.read(db, "lastWatchedMovies")
        if (!_infoLastWatchedMovies.equals(_existingLastWatchedMovies)) {
          return RoomOpenHelper.ValidationResult(false, """
              |lastWatchedMovies(com.sollano.at100hd.domain.pojo.LastWatchedContent).
              | Expected:
              |""".trimMargin() + _infoLastWatchedMovies + """
              |
              | Found:
              |""".trimMargin() + _existingLastWatchedMovies)
        }
        // Mirrors lastWatchedMovies column for column; changing this entity's columns needs the
        // matching change in createAllTables as well.
        val _columnsBookmarks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsBookmarks.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBookmarks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBookmarks: TableInfo = TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks)
        val _existingBookmarks: TableInfo = TableInfo.read(db, "bookmarks")
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return RoomOpenHelper.ValidationResult(false, """
              |bookmarks(com.sollano.at100hd.domain.pojo.Bookmark).
              | Expected:
              |""".trimMargin() + _infoBookmarks + """
              |
              | Found:
              |""".trimMargin() + _existingBookmarks)
        }
        // Reached only after all three table checks have passed.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2bbe34a5ce5cd54113b12f5b1febaa7b", "0ddff7b480377a082bc1dad9661c5775")
    // The helper takes its context and file name from config and sends open, create and upgrade
    // events through _openCallback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * With no shadow tables and no views, only the three real tables are observed; their names must
   * match the CREATE TABLE names exactly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MovieLocal","lastWatchedMovies","bookmarks")
  }

  /**
   * Refuses to run on the main thread, then deletes the rows of all three tables inside one
   * transaction, so the tables are cleared together or not at all.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `MovieLocal`")
      _db.execSQL("DELETE FROM `lastWatchedMovies`")
      _db.execSQL("DELETE FROM `bookmarks`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even if a DELETE throws, and rolls back when setTransactionSuccessful
      // was not reached; the checkpoint then copies write-ahead log contents into the main file.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables is called inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Registers Dao with an empty list, so no type converter has to be supplied when the database is
   * built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(Dao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty set: this database needs no auto-migration specs.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Empty list: no auto-migrations are provided for any version change.
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the same Dao_Impl instance on every call.
   */
  public override fun dao(): Dao = daoImpl.value

  public companion object {
    public const val VERSION: Int = 0
  }
}
