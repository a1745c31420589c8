/*
 * Declares the app-list operations: an observable read of every row and a bulk insert.
 */
package com.zallavan.moviewall.database;

import androidx.lifecycle.LiveData;

import com.zallavan.moviewall.model.MoreAppsItem;

import java.util.List;

public interface OtherAppsDao {

    LiveData<List<MoreAppsItem>> getAllOtherApps();

    void insertAll(List<MoreAppsItem> entityList);
}
