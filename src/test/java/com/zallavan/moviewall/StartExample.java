/*
 * Uses AppTestBase for the server and for waiting. Nothing is asserted, so it fails only when a
 * grid stays empty or unbound past the ten-second limit of waitFor.
 */
package com.zallavan.moviewall;

import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Not a test: the README's example. Starts the app under Robolectric against the stub server and
 * prints what each grid of the home pager shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends AppTestBase {
    @Test
    public void printTheGrids() {
        MainActivity activity = startApp();
        System.out.println("Wallpapers: " + shown(activity.findViewById(R.id.recyclerView)));
        System.out.println("Top rated: " + shown(grid(activity, 1, R.id.topRatedRecyclerview)));
    }

    private static List<Object> shown(RecyclerView grid) {
        // A count above zero is awaited first, because shownUrls with count 0 would return an
        // empty list at once.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return shownUrls(grid, grid.getAdapter().getItemCount());
    }
}
