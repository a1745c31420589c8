/*
 * Stores the server's vote-ordered list and serves it as LiveData. Room's invalidation tracker
 * reruns the query whenever toprated_wallpaper_table is written, so a refresh written by insertAll
 * reaches observers of getAllTopRated without any explicit notification.
 */
package com.zallavan.moviewall.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallavan.moviewall.toprated.TopRatedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes and reads toprated_wallpaper_table.
 */
public final class TopRatedDaoImpl implements FavLinkDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TopRatedItem> insertionAdapter;

  public TopRatedDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopRatedItem>(database) {
      @Override
      public String createQuery() {
        // REPLACE gives a re-stored row a new rowid, so the rows read back in the stored order.
        return "INSERT OR REPLACE INTO `toprated_wallpaper_table` (`imageURL`,`fav`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopRatedItem value) {
        // A null URL is bound as SQL NULL, because bindString is never given null.
        if (value.getImageURL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageURL());
        }
        // The flag is stored as the integer 1 or 0.
        stmt.bindLong(2, value.getFav() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<TopRatedItem> entityList) {
    database.assertNotSuspendingTransaction();
    // All rows go in one transaction, so the list is stored whole or not at all, and observers get
    // one invalidation instead of one per row.
    database.beginTransaction();
    try {
      insertionAdapter.insert(entityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<TopRatedItem>> getAllTopRated() {
    // Example: storing [a, b] gives a rowid 1 and b rowid 2; storing [b, a] later replaces b with
    // rowid 3 and a with rowid 4, so the read returns b, a.
    final String _sql = "SELECT * FROM toprated_wallpaper_table ORDER BY rowid";
    // The query has no arguments, hence 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names the table whose writes trigger a rerun, and false says the query needs
    // no transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"toprated_wallpaper_table"}, false, new Callable<List<TopRatedItem>>() {
      @Override
      public List<TopRatedItem> call() throws Exception {
        // This callable runs again each time the LiveData is active and the table has been
        // invalidated.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
          final List<TopRatedItem> _result = new ArrayList<TopRatedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Any non-zero integer reads back as true.
            _result.add(new TopRatedItem(_cursor.getString(_cursorIndexOfImageURL), _cursor.getInt(_cursorIndexOfFav) != 0));
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because the LiveData may
        // rerun the query many times.
        _statement.release();
      }
    });
  }
}
