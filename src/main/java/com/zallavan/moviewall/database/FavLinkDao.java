/*
 * Contract of the top-rated table: a LiveData read, and a bulk insert that TopRatedFragment calls
 * with each server refresh.
 */
package com.zallavan.moviewall.database;

import androidx.lifecycle.LiveData;

import com.zallavan.moviewall.toprated.TopRatedItem;

import java.util.List;

public interface FavLinkDao {

    /**
     * The stored top-rated wallpapers, in the order they were last stored.
     */
    LiveData<List<TopRatedItem>> getAllTopRated();

    /**
     * The implementation replaces any stored row with the same imageURL.
     */
    void insertAll(List<TopRatedItem> entityList);
}
