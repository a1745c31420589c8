/*
 * Implements a Room database over three tables: wallpaper URLs, top-rated wallpapers and an app
 * list. createOpenHelper() builds a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema at version 2, and wraps it in the open helper from the configuration.
 * createInvalidationTracker() registers the same three tables, so LiveData queries rerun after
 * writes. clearAllTables() empties all three in one transaction. The three DAO getters each create
 * their implementation lazily, using double-checked locking on volatile fields.
 */
package com.zallavan.moviewall.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseWallpaper_Impl extends DatabaseWallpaper {
  // These fields cache the DAO instances. They are volatile, so the unlocked first read in each
  // getter sees a fully built object that was published under the lock.
  private volatile FavLinkDao _favLink;

  private volatile WallpaperDao _wallpaperDao;

  private volatile OtherAppsDao _otherAppsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. The first string after the delegate matches the value that
    // createAllTables() writes into room_master_table, and the second is the legacy value.
    // RoomOpenHelper checks the stored value against these when it opens a file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only wallpaper_url_table leaves fav nullable; toprated_wallpaper_table declares it NOT
        // NULL. The check in onValidateSchema() expects exactly this difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_url_table` (`imageURL` TEXT NOT NULL, `fav` INTEGER, PRIMARY KEY(`imageURL`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `toprated_wallpaper_table` (`imageURL` TEXT NOT NULL, `fav` INTEGER NOT NULL, PRIMARY KEY(`imageURL`))");
        // appname is the primary key. With the INSERT OR REPLACE in OtherAppsDaoImpl, a second row
        // with the same appname replaces the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `otherAppsList` (`appname` TEXT NOT NULL, `packageName` TEXT NOT NULL, `description` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `bannerPhoto` TEXT NOT NULL, PRIMARY KEY(`appname`))");
        // The master table holds a single row whose identity string is read back on later opens.
        // INSERT OR REPLACE keeps it to one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c53c11213416cbfa161b05e0decd1728')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three app tables are dropped; room_master_table stays in place. Afterwards each
        // entry of mCallbacks is called once, in list order, when it is set.
        _db.execSQL("DROP TABLE IF EXISTS `wallpaper_url_table`");
        _db.execSQL("DROP TABLE IF EXISTS `toprated_wallpaper_table`");
        _db.execSQL("DROP TABLE IF EXISTS `otherAppsList`");
        if (DatabaseWallpaper_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are created for a new file. It only forwards to the registered
      // callbacks, in list order, when the list is set.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (DatabaseWallpaper_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The handle is stored and invalidation tracking is started before any callback runs, so
      // each callback finds both already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        DatabaseWallpaper_Impl.this.mDatabase = _db;
        DatabaseWallpaper_Impl.this.internalInitInvalidationTracker(_db);
        if (DatabaseWallpaper_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, DBUtil removes any FTS sync triggers. None of the three tables here is
      // an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected description must mirror the CREATE statement in createAllTables() column for column. Any
        // difference fails the check, and the message shows both the expected and the found
        // version.
        final HashMap<String, TableInfo.Column> _columnsWallpaperUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsWallpaperUrl.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 1, null, 1));
        _columnsWallpaperUrl.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallpaperUrl = new TableInfo("wallpaper_url_table", _columnsWallpaperUrl, _foreignKeysWallpaperUrl, _indicesWallpaperUrl);
        // TableInfo.read() builds the same kind of description from the live file, so equals()
        // compares column names, types, nullability and primary-key positions. For example, fav is
        // expected with notNull false and key position 0; a file where fav is NOT NULL fails here.
        final TableInfo _existingWallpaperUrl = TableInfo.read(_db, "wallpaper_url_table");
        if (! _infoWallpaperUrl.equals(_existingWallpaperUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "wallpaper_url_table(com.zallavan.moviewall.model.WallpaperModel).\n"
                  + " Expected:\n" + _infoWallpaperUrl + "\n"
                  + " Found:\n" + _existingWallpaperUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsToprated = new HashMap<String, TableInfo.Column>(2);
        _columnsToprated.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 1, null, 1));
        _columnsToprated.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToprated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToprated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToprated = new TableInfo("toprated_wallpaper_table", _columnsToprated, _foreignKeysToprated, _indicesToprated);
        final TableInfo _existingToprated = TableInfo.read(_db, "toprated_wallpaper_table");
        if (! _infoToprated.equals(_existingToprated)) {
          return new RoomOpenHelper.ValidationResult(false, "toprated_wallpaper_table(com.zallavan.moviewall.toprated.TopRatedItem).\n"
                  + " Expected:\n" + _infoToprated + "\n"
                  + " Found:\n" + _existingToprated);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherAppsList = new HashMap<String, TableInfo.Column>(5);
        // appname has primary-key position 1; the other four columns are not-null and not part of
        // the key.
        _columnsOtherAppsList.put("appname", new TableInfo.Column("appname", "TEXT", true, 1, null, 1));
        _columnsOtherAppsList.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("bannerPhoto", new TableInfo.Column("bannerPhoto", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAppsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAppsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAppsList = new TableInfo("otherAppsList", _columnsOtherAppsList, _foreignKeysOtherAppsList, _indicesOtherAppsList);
        final TableInfo _existingOtherAppsList = TableInfo.read(_db, "otherAppsList");
        if (! _infoOtherAppsList.equals(_existingOtherAppsList)) {
          return new RoomOpenHelper.ValidationResult(false, "otherAppsList(com.zallavan.moviewall.model.MoreAppsItem).\n"
                  + " Expected:\n" + _infoOtherAppsList + "\n"
                  + " Found:\n" + _existingOtherAppsList);
        }
        // Reached only when all three tables match. The first mismatch returns early, so the
        // tables after it are not checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c53c11213416cbfa161b05e0decd1728", "8bc583fe059ed8fd8943908aee4960ef");
    // The builder takes the database name from the configuration and uses the RoomOpenHelper as
    // its callback. This is how create, open and migrate events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // Which helper is built depends on the factory held by the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the same three tables created in createAllTables(). A table added there needs adding here too. Both
    // maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallpaper_url_table","toprated_wallpaper_table","otherAppsList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes share one transaction. If any of them throws, endTransaction() runs
    // without success having been set, so none of the deletes is kept.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wallpaper_url_table`");
      _db.execSQL("DELETE FROM `toprated_wallpaper_table`");
      _db.execSQL("DELETE FROM `otherAppsList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Returns the FavLinkDao held in _favLink, built as a TopRatedDaoImpl. Once the field is set,
  // the fast path skips the lock. The second null check under the lock stops two racing threads
  // from both creating an instance.
  @Override
  public FavLinkDao getTopRatedDao() {
    if (_favLink != null) {
      return _favLink;
    } else {
      synchronized(this) {
        if(_favLink == null) {
          _favLink = new TopRatedDaoImpl(this);
        }
        return _favLink;
      }
    }
  }

  // Uses the same double-checked pattern as getTopRatedDao(), building a WallpaperUrlDaoImpl.
  @Override
  public WallpaperDao getWallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperUrlDaoImpl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  // Uses the same double-checked pattern, building an OtherAppsDaoImpl.
  @Override
  public OtherAppsDao getOtherAppsDao() {
    if (_otherAppsDao != null) {
      return _otherAppsDao;
    } else {
      synchronized(this) {
        if(_otherAppsDao == null) {
          _otherAppsDao = new OtherAppsDaoImpl(this);
        }
        return _otherAppsDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. OtherAppsDaoImpl
  // reports an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WallpaperDao.class, WallpaperUrlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavLinkDao.class, TopRatedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OtherAppsDao.class, OtherAppsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
