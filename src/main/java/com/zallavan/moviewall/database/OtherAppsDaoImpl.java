/*
 * Implements the app-list DAO on the table otherAppsList. insertAll() writes items through an
 * insertion adapter inside one transaction. getAllOtherApps() returns LiveData that reruns a
 * full-table query whenever the invalidation tracker reports a change to that table. Both use the
 * RoomDatabase passed to the constructor, which also builds the adapter.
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

import com.zallavan.moviewall.model.MoreAppsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OtherAppsDaoImpl implements OtherAppsDao {
  private final RoomDatabase database;

  /**
   * Compiles the INSERT statement and binds each item's five strings to the placeholders, in
   * column order.
   */
  private final EntityInsertionAdapter<MoreAppsItem> insertionAdapter;

  public OtherAppsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MoreAppsItem>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an item whose appname already exists overwrite that row instead of
        // failing on the primary key. For example, a list holding two items with the same appname
        // keeps only the later one.
        return "INSERT OR REPLACE INTO `otherAppsList` (`appname`,`packageName`,`description`,`logoUrl`,`bannerPhoto`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreAppsItem value) {
        // A null getter result binds SQL NULL. Every column is NOT NULL with no default, so such
        // an item aborts the insert, and insertAll() rolls back the whole batch.
        if (value.getAppname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppname());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        if (value.getBannerPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBannerPhoto());
        }
      }
    };
  }

  /**
   * No type converters are needed, because every bound field is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<MoreAppsItem> entityList) {
    // Fails if called from within a suspending Room transaction; this check happens before a plain
    // transaction is begun.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // endTransaction() sits in finally, so it runs even when an insert throws. setTransactionSuccessful() is reached only after every
    // item was inserted.
    try {
      // Inserts the list in iteration order. An empty list commits a transaction that changes no
      // rows.
      insertionAdapter.insert(entityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<MoreAppsItem>> getAllOtherApps() {
    // The 0 argument count means the query has no placeholders.
    final String _sql = "SELECT * FROM otherAppsList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. While the LiveData is observed, the
    // Callable runs again each time otherAppsList is reported changed.
    return database.getInvalidationTracker().createLiveData(new String[]{"otherAppsList"}, false, new Callable<List<MoreAppsItem>>() {
      @Override
      public List<MoreAppsItem> call() throws Exception {
        // false skips copying the cursor, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up once per run. A missing column throws instead of returning -1.
          final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfBannerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPhoto");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<MoreAppsItem> _result = new ArrayList<MoreAppsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoreAppsItem _item;
            final String _tmpAppname;
            // Mirrors the binder: SQL NULL in a column becomes a null field.
            if (_cursor.isNull(_cursorIndexOfAppname)) {
              _tmpAppname = null;
            } else {
              _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpBannerPhoto;
            if (_cursor.isNull(_cursorIndexOfBannerPhoto)) {
              _tmpBannerPhoto = null;
            } else {
              _tmpBannerPhoto = _cursor.getString(_cursorIndexOfBannerPhoto);
            }
            // Arguments are passed in the table's column order.
            _item = new MoreAppsItem(_tmpAppname,_tmpPackageName,_tmpDescription,_tmpLogoUrl,_tmpBannerPhoto);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when reading a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query object only once the Callable is garbage-collected, because the
      // LiveData may rerun the query many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
