/*
 * Exercises the three DAOs of DatabaseWallpaper on Robolectric's application. All writes run
 * inside offMain, because Room refuses queries on the main thread, and all reads go through
 * valueOf, which waits for each LiveData's first value. The first test pins down read order and
 * replacement of duplicates in all three tables. The second traces the favourite flag through set,
 * unset and a second insert of the same list.
 */
package com.zallavan.moviewall;

import static com.zallavan.moviewall.AppTestBase.offMain;
import static com.zallavan.moviewall.AppTestBase.valueOf;
import static org.junit.Assert.assertEquals;

import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.model.MoreAppsItem;
import com.zallavan.moviewall.model.WallpaperModel;
import com.zallavan.moviewall.toprated.TopRatedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final DatabaseWallpaper database = DatabaseWallpaper.getInstance(RuntimeEnvironment.getApplication());

    private static List<String> urls(List<WallpaperModel> rows) {
        return rows.stream().map(WallpaperModel::getImageURL).collect(Collectors.toList());
    }

    @Test
    public void storesAndReturnsTheRowsOfAllThreeTables() {
        offMain(() -> {
            database.getWallpaperDao().insertAll(Arrays.asList(new WallpaperModel("a", false), new WallpaperModel("b", false)));
            database.getTopRatedDao().insertAll(Arrays.asList(new TopRatedItem("a", false), new TopRatedItem("b", false)));
            // The same two URLs are inserted again, in reverse; this must not throw, or offMain's
            // join fails the test.
            database.getTopRatedDao().insertAll(Arrays.asList(new TopRatedItem("b", false), new TopRatedItem("a", false)));
            database.getOtherAppsDao().insertAll(Arrays.asList(new MoreAppsItem("App", "p.one", "old", "logo", "banner")));
            // Differs from the first row only in packageName and description, so those two fields
            // show which insert was kept.
            database.getOtherAppsDao().insertAll(Arrays.asList(new MoreAppsItem("App", "p.two", "new", "logo", "banner")));
        });
        assertEquals(Arrays.asList("a", "b"), urls(valueOf(database.getWallpaperDao().getAllWallpapers())));
        // A re-stored top-rated list reads back in its new order.
        assertEquals(Arrays.asList("b", "a"), valueOf(database.getTopRatedDao().getAllTopRated()).stream()
                .map(TopRatedItem::getImageURL).collect(Collectors.toList()));
        // The app re-stored under the same appname replaced the old row.
        List<MoreAppsItem> apps = valueOf(database.getOtherAppsDao().getAllOtherApps());
        assertEquals(1, apps.size());
        assertEquals("p.two", apps.get(0).getPackageName());
        assertEquals("new", apps.get(0).getDescription());
    }

    @Test
    public void favouritesAreMarkedListedAndKeptWhenTheListIsStoredAgain() {
        // The same list is inserted twice, and every row in it says favourite false, so the second
        // insert is where stored flags could be lost.
        List<WallpaperModel> fresh = Arrays.asList(new WallpaperModel("a", false), new WallpaperModel("b", false), new WallpaperModel("c", false));
        offMain(() -> {
            database.getWallpaperDao().insertAll(fresh);
            // Trace: a is set true, then c true, then a false, which leaves only c as favourite
            // before the second insert.
            database.getWallpaperDao().setFavorite("a", true);
            database.getWallpaperDao().setFavorite("c", true);
            database.getWallpaperDao().setFavorite("a", false);
            // This insert carries false for c; the assertion below passes only if the stored true
            // flag of c survives it.
            database.getWallpaperDao().insertAll(fresh);
        });
        assertEquals(Arrays.asList("c"), urls(valueOf(database.getWallpaperDao().getFavoriteWallpapers(true))));
        // Non-favourites come back in insertion order. a is among them because it was unset after
        // being set.
        assertEquals(Arrays.asList("a", "b"), urls(valueOf(database.getWallpaperDao().getFavoriteWallpapers(false))));
    }
}
