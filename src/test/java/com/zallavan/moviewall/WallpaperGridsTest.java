/*
 * Checks the home pager's two grids against the stub server. Page 0 lists the wallpapers newest
 * first and page 1 lists them by votes, and both still show from the database after the server
 * stops. Votes are sent directly through the app's WallpaperApi before the app starts, so the
 * first fetch of the top-rated list already reflects them.
 */
package com.zallavan.moviewall;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.detailsView.ViewPager.ViewPagerFragment;
import com.zallavan.moviewall.networking.WallpaperApi;
import com.zallavan.moviewall.networking.WallpaperNetwork;
import com.zallavan.moviewall.wallpapers.WallpaperItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridsTest extends AppTestBase {
    private static final String IMAGES = "http://localhost:8089/images/";

    private static List<Object> images(String... files) {
        // Prefixes each file with the stub's image base, so red.png becomes the full URL the red
        // tile is tagged with.
        return Arrays.asList(Arrays.stream(files).map(file -> IMAGES + file).toArray());
    }

    @Test
    public void startsOnTheHomePager() {
        MainActivity activity = startApp();
        assertEquals(R.id.viewPagerFragment2, navController(activity).getCurrentDestination().getId());
        assertEquals(ViewPagerFragment.class, shownFragment(activity).getClass());
    }

    @Test
    public void wallpapersGridShowsTheServersList() {
        RecyclerView grid = grid(startApp(), 0, R.id.recyclerView);
        assertEquals(images("red.png", "green.png", "blue.png"), shownUrls(grid, 3));
        WallpaperItem tile = (WallpaperItem) grid.findViewHolderForAdapterPosition(0);
        // A non-null drawable shows the thumbnail really received its picture, not just its tag.
        waitFor(() -> tile.binding.gridItemThumb.getDrawable() != null);
    }

    @Test
    public void topRatedGridFollowsTheVotes() {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperApi api = WallpaperNetwork.getApi(context);
        offMain(() -> {
            // Trace: blue gets 2 votes, green 1 and red 0, so the vote order is blue, green, red.
            for (String file : new String[]{"blue.png", "green.png", "blue.png"}) {
                try {
                    // execute completes each request on this thread, so all three votes are
                    // counted before the app starts.
                    api.submitVote(context.getPackageName(), IMAGES + file).execute();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
        });
        RecyclerView grid = grid(startApp(), 1, R.id.topRatedRecyclerview);
        assertEquals(images("blue.png", "green.png", "red.png"), shownUrls(grid, 3));
    }

    @Test
    public void withTheServerDownTheStoredListsStillShow() {
        MainActivity activity = startApp();
        // Both lists are awaited first so that they are stored before the server goes away.
        shownUrls(grid(activity, 0, R.id.recyclerView), 3);
        shownUrls(grid(activity, 1, R.id.topRatedRecyclerview), 3);
        server.stop();
        // A second activity is started in the same test; with the server gone, it can show only
        // what the first run stored.
        MainActivity offline = startApp();
        assertEquals(images("red.png", "green.png", "blue.png"), shownUrls(grid(offline, 0, R.id.recyclerView), 3));
        // The stored top-rated order is the plain list order, because no votes were cast and the
        // stub's sort keeps ties in list order.
        assertEquals(images("red.png", "green.png", "blue.png"), shownUrls(grid(offline, 1, R.id.topRatedRecyclerview), 3));
    }
}
