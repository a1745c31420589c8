/*
 * Drives the full-screen pager opened from the wallpapers grid. The stub server lists red, green
 * and blue in that order, so tapping tile 1 always opens green. Each test starts the app, waits
 * for the grid's three tiles, taps the second tile and waits for the pager view. The tests then
 * check paging, the favourite toggle with its database row and server vote, and the set-wallpaper,
 * share and download buttons through Robolectric shadows of WallpaperManager, the activity and
 * DownloadManager.
 */
package com.zallavan.moviewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.model.WallpaperModel;
import com.zallavan.moviewall.wallpapers.WallpaperItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest extends AppTestBase {
    /**
     * Must match the host and port from which the stub server builds its image URLs, since tags
     * and stored rows hold exactly the URLs the server sends.
     */
    private static final String GREEN = "http://localhost:8089/images/green.png";

    /** Starts the app and taps the second tile of the wallpapers grid. */
    private static MainActivity openSecondWallpaper() {
        MainActivity activity = startApp();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Waits for all three tiles; otherwise the holder at position 1 could still be null and
        // the click would throw.
        shownUrls(grid, 3);
        // Position 1 holds the second URL of the server's list, the green image.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.fullScreenViewpager) != null);
        return activity;
    }

    /** The URL of the page that the full screen shows. */
    private static Object shownPage(MainActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.fullScreenViewpager);
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, which is how the current
        // page's holder is reached.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The holder of the current page exists only after layout, so it is awaited before its tag
        // is read.
        waitFor(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        // Pages are WallpaperItem holders too, so the thumbnail's tag holds that page's URL, as it
        // does in the grid.
        return ((WallpaperItem) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())).binding.gridItemThumb.getTag();
    }

    @Test
    public void opensOnTheTappedWallpaperAndSwipesToTheNext() {
        MainActivity activity = openSecondWallpaper();
        assertEquals(R.id.fullScreenFragment2, navController(activity).getCurrentDestination().getId());
        assertEquals(GREEN, shownPage(activity));
        ViewPager2 pager = activity.findViewById(R.id.fullScreenViewpager);
        // The test expects a leftward drag of 60% of the pager's width to settle on the next page,
        // index 2, the blue image.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals("http://localhost:8089/images/blue.png", shownPage(activity));
    }

    @Test
    public void favouriteFlipsTheHeartsAndVotes() {
        MainActivity activity = openSecondWallpaper();
        View red = activity.findViewById(R.id.redHeart);
        View white = activity.findViewById(R.id.whiteHeart);
        TextView check = activity.findViewById(R.id.fav_check);
        // The label is awaited, not read at once, because the favourite state of the row shows
        // only after it loads.
        waitFor(() -> check.getText().toString().equals(activity.getString(R.string.fav_no)));
        assertEquals(View.VISIBLE, white.getVisibility());

        // The first click marks the page as favourite: red heart shown, white heart gone, label
        // switched and the row flagged.
        activity.findViewById(R.id.fav_btn).performClick();
        waitFor(() -> red.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, white.getVisibility());
        assertEquals(activity.getString(R.string.fav_yes), check.getText().toString());
        // Only green is flagged, which also shows that the click used the shown page's URL.
        assertEquals(Arrays.asList(GREEN), valueOf(DatabaseWallpaper.getInstance(activity).getWallpaperDao()
                .getFavoriteWallpapers(true)).stream().map(WallpaperModel::getImageURL).collect(Collectors.toList()));
        activity.findViewById(R.id.fav_btn).performClick();
        waitFor(() -> white.getVisibility() == View.VISIBLE && red.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.fav_no), check.getText().toString());

        // The server counted the vote: back home, the top-rated grid puts the wallpaper first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on the home pager, the wallpapers grid reappears before page 1 is selected.
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        // With one vote for green and none for red or blue, the stub's stable descending sort
        // gives green, red, blue.
        assertEquals(GREEN, shownUrls(grid(activity, 1, R.id.topRatedRecyclerview), 3).get(0));
    }

    @Test
    public void setShareAndDownloadTakeTheShownWallpaper() {
        MainActivity activity = openSecondWallpaper();
        activity.findViewById(R.id.setWallpaper).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // The bitmap is set some time after the click, so the shadow is polled until it holds one.
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // Compares the pixel at (0,0) with the expected color, so setting a different page's image
        // would fail.
        assertEquals(Color.rgb(40, 180, 60), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        activity.findViewById(R.id.shareBTN).performClick();
        // Reads the oldest started intent not yet taken from the shadow, so each click's intent is
        // read right after that click.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the shown page's URL, carried in the intent wrapped inside the
        // chooser.
        assertEquals(GREEN, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.download_image).performClick();
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        // Exactly one request means one click queues one download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(GREEN, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The file name is the last segment of the URL, placed under a Pictures folder.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getPath().endsWith("/Pictures/green.png"));
    }
}
