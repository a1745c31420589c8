/*
 * Covers the drawer screens that list the maker's other apps and share this app. The stub server
 * leaves out the package that asks, so the list shows two entries, the second and third, whose
 * tiles are tagged with their logo URLs, gold and green. Tapping position 1 opens that app's
 * details, whose store button starts a VIEW intent for its package. The share screen sends a
 * chooser whose inner intent carries this app's store link.
 */
package com.zallavan.moviewall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.ourotherapps.OtherAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest extends AppTestBase {
    private static MainActivity openOtherApps() {
        MainActivity activity = startApp();
        // clickMenuItem calls the activity's menu-selection handling with that id, without opening
        // any menu.
        shadowOf(activity).clickMenuItem(R.id.ourOtherApps);
        // The type check alone is not enough: the fragment can be primary before its view exists,
        // and the list is looked up in that view.
        waitFor(() -> shownFragment(activity) instanceof OtherAppsFragment && shownFragment(activity).getView() != null);
        return activity;
    }

    @Test
    public void listsTheServersAppsButThisOne() {
        RecyclerView list = openOtherApps().findViewById(R.id.recyclerView);
        // The tags are the logo URLs, in the stub's list order after the asking app is dropped.
        assertEquals(Arrays.asList("http://localhost:8089/images/gold.png", "http://localhost:8089/images/green.png"), shownUrls(list, 2));
    }

    @Test
    public void aTappedAppOpensItsDetailsAndStorePage() {
        MainActivity activity = openOtherApps();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for both tiles keeps the holder at position 1 from being null at the click.
        shownUrls(list, 2);
        // Position 1 is the stub's third app, because its first app is the one that asks and is
        // left out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.appName) != null);
        assertEquals("Cinema Trivia", ((TextView) activity.findViewById(R.id.appName)).getText().toString());
        assertEquals("Questions about films.", ((TextView) activity.findViewById(R.id.appDescription)).getText().toString());
        activity.findViewById(R.id.storeButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zallavan.cinematrivia", store.getDataString());
    }

    @Test
    public void theShareScreenSendsTheAppsLink() {
        MainActivity activity = startApp();
        shadowOf(activity).clickMenuItem(R.id.shareFragment);
        waitFor(() -> activity.findViewById(R.id.share_btn) != null);
        assertEquals(activity.getString(R.string.share_invite), ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        activity.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The link names this app's own package, as sent through the chooser's inner intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.zallavan.MovieWall",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
