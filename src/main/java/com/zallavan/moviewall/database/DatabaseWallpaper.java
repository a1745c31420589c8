/*
 * Caches one Room database for the application context and exposes the three DAOs, whose tables
 * the fragments refresh from the server and observe.
 */
package com.zallavan.moviewall.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database; Room finds its DatabaseWallpaper_Impl by name.
 */
public abstract class DatabaseWallpaper extends RoomDatabase {
    private static DatabaseWallpaper instance;

    private static Context instanceContext;

    public abstract FavLinkDao getTopRatedDao();

    public abstract WallpaperDao getWallpaperDao();

    public abstract OtherAppsDao getOtherAppsDao();

    /**
     * The one database of the running application, built on first use.
     */
    public static synchronized DatabaseWallpaper getInstance(Context context) {
        // The application context is cached instead of the caller's, so the database never keeps
        // an activity alive.
        Context application = context.getApplicationContext();
        // The database is rebuilt only when nothing is cached or the application context differs
        // from the cached one; synchronized keeps two threads from both building it.
        if (instance == null || instanceContext != application) {
            instance = Room.databaseBuilder(application, DatabaseWallpaper.class, "wallpaper_database").build();
            instanceContext = application;
        }
        return instance;
    }
}
