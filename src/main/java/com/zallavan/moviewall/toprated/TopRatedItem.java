/*
 * Immutable value that TopRatedDaoImpl writes and reads; fav is stored as 1 or 0, and
 * TopRatedFragment always sets false.
 */
package com.zallavan.moviewall.toprated;

/**
 * A row of toprated_wallpaper_table, stored in the server's vote order.
 */
public class TopRatedItem {
    private final String imageURL;

    private final boolean fav;

    public TopRatedItem(String imageURL, boolean fav) {
        this.imageURL = imageURL;
        this.fav = fav;
    }

    public String getImageURL() {
        return imageURL;
    }

    public boolean getFav() {
        return fav;
    }
}
