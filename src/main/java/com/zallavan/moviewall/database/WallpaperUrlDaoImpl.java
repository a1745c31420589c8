/*
 * Keeps the wallpaper URLs with a nullable favourite flag each. insertAll adds URLs, setFavorite
 * changes one URL's flag, and both reads return LiveData that Room recomputes after any write to
 * wallpaper_url_table. This recomputation is how a heart toggle in FullScreenFragment comes back
 * as a new set of favourites.
 */
package com.zallavan.moviewall.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallavan.moviewall.model.WallpaperModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes and reads wallpaper_url_table.
 */
public final class WallpaperUrlDaoImpl implements WallpaperDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<WallpaperModel> insertionAdapter;

  private final SharedSQLiteStatement setFavoriteStatement;

  public WallpaperUrlDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WallpaperModel>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps a stored wallpaper's row, and with it the favourite mark.
        return "INSERT OR IGNORE INTO `wallpaper_url_table` (`imageURL`,`fav`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperModel value) {
        if (value.getImageURL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageURL());
        }
        // A null flag is stored as SQL NULL. Since NULL = 1 and NULL = 0 are both not true in SQL,
        // such a row is returned by neither getFavoriteWallpapers(true) nor
        // getFavoriteWallpapers(false).
        if (value.getFav() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFav() ? 1 : 0);
        }
      }
    };
    // The UPDATE is compiled once and handed out through acquire, so every acquire must be paired
    // with a release.
    this.setFavoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE wallpaper_url_table SET fav = ? WHERE imageURL = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<WallpaperModel> entityList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void setFavorite(final String link, final boolean isFav) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
    _stmt.bindLong(1, isFav ? 1 : 0);
    // With a null link the WHERE clause compares against NULL, which is never true, so no row
    // changes.
    if (link == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, link);
    }
    // Running the update inside a transaction lets the invalidation tracker see a finished write
    // and rerun the observed queries.
    database.beginTransaction();
    try {
      // The changed-row count is ignored; a URL that is not stored updates zero rows and no row is
      // added.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back for reuse even when the update throws.
      setFavoriteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WallpaperModel>> getAllWallpapers() {
    // Without ORDER BY, SQLite does not fix the row order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_url_table", 0));
  }

  @Override
  public LiveData<List<WallpaperModel>> getFavoriteWallpapers(final boolean isFav) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_url_table WHERE fav = ?", 1);
    _statement.bindLong(1, isFav ? 1 : 0);
    return query(_statement);
  }

  /**
   * Both reads share this mapping, and each passes its own statement, which is released when its
   * callable is collected.
   */
  private LiveData<List<WallpaperModel>> query(final RoomSQLiteQuery _statement) {
    return database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_url_table"}, false, new Callable<List<WallpaperModel>>() {
      @Override
      public List<WallpaperModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
          final List<WallpaperModel> _result = new ArrayList<WallpaperModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Checking isNull first keeps SQL NULL as null, because getInt alone would turn it
            // into 0 and so into false.
            final Boolean _tmpFav = _cursor.isNull(_cursorIndexOfFav) ? null : _cursor.getInt(_cursorIndexOfFav) != 0;
            _result.add(new WallpaperModel(_cursor.getString(_cursorIndexOfImageURL), _tmpFav));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
