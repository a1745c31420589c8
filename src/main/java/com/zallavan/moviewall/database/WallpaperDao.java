/*
 * Declares the wallpaper-table operations: observable reads of all rows or of rows filtered by a
 * favorite flag, a favorite toggle by link, and a bulk insert. DefaultImpls lets callers leave out
 * the filter flag.
 */
package com.zallavan.moviewall.database;

import androidx.lifecycle.LiveData;

import com.zallavan.moviewall.model.WallpaperModel;

import java.util.List;

public interface WallpaperDao {

    LiveData<List<WallpaperModel>> getAllWallpapers();

    LiveData<List<WallpaperModel>> getFavoriteWallpapers(boolean isFav);

    void setFavorite(String link,boolean isFav);

    void insertAll(List<WallpaperModel> entityList);

    // Default-argument bridge: bit 0 of the mask selects the default isFav = true.
    final class DefaultImpls {
        /**
         * Rejects super calls. Otherwise, mask 1 with isFav false still asks for favorites, while
         * mask 0 passes isFav through unchanged.
         */
        public static LiveData getFavoriteWallpapers$default(WallpaperDao dao, boolean isFav, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFavoriteWallpapers");
            }
            return dao.getFavoriteWallpapers((mask & 1) != 0 ? true : isFav);
        }
    }
}
