package com.zallavan.moviewall.database;

import androidx.room.f0;
import androidx.room.p0;
import androidx.room.x0.g_2;
import androidx.room.z;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseWallpaper_Impl extends DatabaseWallpaper {
  private volatile FavLinkDao _favLink;

  private volatile WallpaperDao _wallpaperDao;

  private volatile OtherAppsDao _otherAppsDao;

  @Override
  protected e.v.a.c f(z config) {
    final p0 _openCallback = new p0(config, new p0.a(2) {
      @Override
      public void a(e.v.a.b _db) {
        // Only wallpaper_url_table leaves fav nullable; toprated_wallpaper_table declares it NOT
        // NULL. The check in g() expects exactly this difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_url_table` (`imageURL` TEXT NOT NULL, `fav` INTEGER, PRIMARY KEY(`imageURL`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `toprated_wallpaper_table` (`imageURL` TEXT NOT NULL, `fav` INTEGER NOT NULL, PRIMARY KEY(`imageURL`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `otherAppsList` (`appname` TEXT NOT NULL, `packageName` TEXT NOT NULL, `description` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `bannerPhoto` TEXT NOT NULL, PRIMARY KEY(`appname`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the first string passed along with the callback
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c53c11213416cbfa161b05e0decd1728')");
      }

      @Override
      public void b(e.v.a.b _db) {
        // Only the three app tables are dropped; room_master_table stays in place. Afterwards each
        // entry of h is called once, in list order, when h is set.
        _db.execSQL("DROP TABLE IF EXISTS `wallpaper_url_table`");
        _db.execSQL("DROP TABLE IF EXISTS `toprated_wallpaper_table`");
        _db.execSQL("DROP TABLE IF EXISTS `otherAppsList`");
        if (DatabaseWallpaper_Impl.this.h != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.h.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(e.v.a.b _db) {
        if (DatabaseWallpaper_Impl.this.h != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.h.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.v.a.b _db) {
        DatabaseWallpaper_Impl.this.a_4 = _db;
        DatabaseWallpaper_Impl.this.r(_db);
        if (DatabaseWallpaper_Impl.this.h != null) {
          for (int _i = 0, _size = DatabaseWallpaper_Impl.this.h.size(); _i < _size; _i++) {
            DatabaseWallpaper_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(e.v.a.b _db) {
      }

      @Override
      public void f(e.v.a.b _db) {
        androidx.room.x0.c.a(_db);
      }

      @Override
      protected p0.b g(e.v.a.b _db) {
        // Each expected description must mirror the CREATE statement in a() column for column. Any
        // difference fails the check, and the message shows both the expected and the found
        // version.
        final HashMap<String, g_2.a> _columnsWallpaperUrl = new HashMap<String, g_2.a>(2);
        _columnsWallpaperUrl.put("imageURL", new g_2.a("imageURL", "TEXT", true, 1, null, 1));
        _columnsWallpaperUrl.put("fav", new g_2.a("fav", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysWallpaperUrl = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesWallpaperUrl = new HashSet<g_2.d_2>(0);
        final g_2 _infoWallpaperUrl = new g_2("wallpaper_url_table", _columnsWallpaperUrl, _foreignKeysWallpaperUrl, _indicesWallpaperUrl);
        final g_2 _existingWallpaperUrl = g_2.a(_db, "wallpaper_url_table");
        // The first mismatching table returns at once, so later tables are not compared or
        // reported.
        if (! _infoWallpaperUrl.equals(_existingWallpaperUrl)) {
          return new p0.b(false, "wallpaper_url_table(com.zallavan.moviewall.Model.EntityWallpaper).\n"
                  + " Expected:\n" + _infoWallpaperUrl + "\n"
                  + " Found:\n" + _existingWallpaperUrl);
        }
        final HashMap<String, g_2.a> _columnsToprated = new HashMap<String, g_2.a>(2);
        _columnsToprated.put("imageURL", new g_2.a("imageURL", "TEXT", true, 1, null, 1));
        _columnsToprated.put("fav", new g_2.a("fav", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysToprated = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesToprated = new HashSet<g_2.d_2>(0);
        final g_2 _infoToprated = new g_2("toprated_wallpaper_table", _columnsToprated, _foreignKeysToprated, _indicesToprated);
        final g_2 _existingToprated = g_2.a(_db, "toprated_wallpaper_table");
        if (! _infoToprated.equals(_existingToprated)) {
          return new p0.b(false, "toprated_wallpaper_table(com.zallavan.moviewall.Model.EntityTopRatedWallpaper).\n"
                  + " Expected:\n" + _infoToprated + "\n"
                  + " Found:\n" + _existingToprated);
        }
        final HashMap<String, g_2.a> _columnsOtherAppsList = new HashMap<String, g_2.a>(5);
        _columnsOtherAppsList.put("appname", new g_2.a("appname", "TEXT", true, 1, null, 1));
        _columnsOtherAppsList.put("packageName", new g_2.a("packageName", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("description", new g_2.a("description", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("logoUrl", new g_2.a("logoUrl", "TEXT", true, 0, null, 1));
        _columnsOtherAppsList.put("bannerPhoto", new g_2.a("bannerPhoto", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysOtherAppsList = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesOtherAppsList = new HashSet<g_2.d_2>(0);
        final g_2 _infoOtherAppsList = new g_2("otherAppsList", _columnsOtherAppsList, _foreignKeysOtherAppsList, _indicesOtherAppsList);
        final g_2 _existingOtherAppsList = g_2.a(_db, "otherAppsList");
        if (! _infoOtherAppsList.equals(_existingOtherAppsList)) {
          return new p0.b(false, "otherAppsList(com.zallavan.moviewall.Model.OtherAppListModel).\n"
                  + " Expected:\n" + _infoOtherAppsList + "\n"
                  + " Found:\n" + _existingOtherAppsList);
        }
        // Reached only when all three tables match.
        return new p0.b(true, null);
      }
    }, "c53c11213416cbfa161b05e0decd1728", "8bc583fe059ed8fd8943908aee4960ef");
    final e.v.a.c.b.a _sqliteConfigBuilder = e.v.a.c.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final e.v.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final e.v.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected f0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the same three tables created in a(). A table added there needs adding here too. Both
    // maps are empty.
    return new f0(this, _shadowTablesMap, _viewTables, "wallpaper_url_table","toprated_wallpaper_table","otherAppsList");
  }

  // Returns a TopRatedDaoImpl typed as FavLinkDao.
  @Override
  public FavLinkDao getTopRatedDao() {
    // Double-checked locking. The fields are volatile, so the unlocked read sees only a fully
    // built DAO. The lock ensures a single instance per database object.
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

  @Override
  protected Map<Class<?>, List<Class<?>>> l() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO interface, holding the converter list its implementation reports.
    // OtherAppsDaoImpl reports an empty list.
    _typeConvertersMap.put(WallpaperDao.class, WallpaperUrlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavLinkDao.class, TopRatedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OtherAppsDao.class, OtherAppsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
