/*
 * Immutable pair that WallpaperUrlDaoImpl binds on insert and builds on read.
 */
package com.zallavan.moviewall.model;

/**
 * A row of wallpaper_url_table: the wallpaper's URL and whether the user marked it a favourite.
 */
public class WallpaperModel {
    private final String imageURL;

    /**
     * null when the column holds SQL NULL; such rows match neither favourite query.
     */
    private final Boolean fav;

    public WallpaperModel(String imageURL, Boolean fav) {
        this.imageURL = imageURL;
        this.fav = fav;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Boolean getFav() {
        return fav;
    }
}
