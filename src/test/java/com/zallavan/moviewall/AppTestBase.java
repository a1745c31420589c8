/*
 * Base for Robolectric tests that drive the real app against a local HTTP server. A new server
 * starts on StubServer.PORT before each test and stops after it, so the in-memory vote counts
 * never carry from one test to the next. The app loads data on background threads, but Robolectric
 * runs the main looper only when told to. So every helper polls its condition through waitFor,
 * which idles the looper in small steps. startApp must run before grid, shownFragment or
 * navController can be used on an activity.
 */
package com.zallavan.moviewall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.moviewall.wallpapers.WallpaperItem;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Runs the stub server around each test, and waits on the main looper for the app's background
 * work.
 */
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(StubServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static MainActivity startApp() {
        // setup() takes the activity through create, start and resume; the first screen counts as
        // shown only once the nav host has a primary child fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shownFragment(activity) != null);
        return activity;
    }

    protected static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    protected static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The grid, with view id id, on page of the home pager. */
    protected static RecyclerView grid(MainActivity activity, int page, int id) {
        ((ViewPager2) shownFragment(activity).getView()).setCurrentItem(page, false);
        // The page's fragment, and with it the grid view, may not exist until the looper runs, so
        // the view is polled for.
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The URLs of the tiles that recyclerView shows, once it shows count of them. */
    protected static List<Object> shownUrls(RecyclerView recyclerView, int count) {
        // The list is refilled on every poll, so the returned list reflects the last check, the
        // one that succeeded.
        List<Object> urls = new ArrayList<>();
        waitFor(() -> {
            urls.clear();
            for (int i = 0; i < count; i++) {
                WallpaperItem tile = (WallpaperItem) recyclerView.findViewHolderForAdapterPosition(i);
                // A holder not yet laid out, or a tile without a tag, records null, which keeps
                // the check false.
                urls.add(tile == null ? null : tile.binding.gridItemThumb.getTag());
            }
            // Both checks are needed. For example, with count 3 and only two holders bound, the
            // list contains null and polling continues.
            return recyclerView.getAdapter().getItemCount() == count && !urls.contains(null);
        });
        return urls;
    }

    /** Runs the main looper until condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, because idleFor advances only Robolectric's own clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting");
            }
            // Advances the paused main looper by 50 ms and runs the work that is due, which
            // delivers posted results such as LiveData updates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // A real sleep gives background threads, such as network and Room work, time to
                // finish.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first value data computes. */
    public static <T> T valueOf(LiveData<T> data) {
        // LiveData from Room computes only while it has an active observer. An empty list is
        // non-null, so it is returned at once.
        data.observeForever(value -> { });
        waitFor(() -> data.getValue() != null);
        return data.getValue();
    }

    /** Runs work off the main thread, as Room wants, and waits for it. */
    public static void offMain(Runnable work) {
        // runAsync uses the common pool. join rethrows a failure as CompletionException, which
        // fails the calling test.
        CompletableFuture.runAsync(work).join();
    }
}
