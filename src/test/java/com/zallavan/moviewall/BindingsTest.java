/*
 * Builds each binding class from its layout inflated without a parent and asserts that every view
 * field it exposes is non-null. A view id renamed or removed in a layout therefore fails here.
 */
package com.zallavan.moviewall;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.FullScreenBinding;
import com.zallavan.moviewall.binding.GridItemBinding;
import com.zallavan.moviewall.binding.RecyclerViewBinding;
import com.zallavan.moviewall.binding.TopRatedRecyclerBinding;
import com.zallavan.moviewall.binding.WallpaperShareBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static View inflate(int layout) {
        // With a null parent the root's layout parameters are not applied; only the view tree
        // matters for these checks.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void eachBindingHoldsEveryViewOfItsLayout() {
        FullScreenBinding full = new FullScreenBinding(null, inflate(R.layout.full_screen));
        // The ten views are checked in one loop without a message, so on a failure the array order
        // is the only way to tell which field was null.
        for (View view : new View[]{full.barLinearLayout, full.downloadImage, full.favButton, full.favCheck,
                full.fullScreenViewpager, full.redHeart, full.rootLayout, full.setWallpaper, full.shareButton, full.whiteHeart}) {
            assertNotNull(view);
        }
        // The grid item and both recycler layouts each expose one view.
        assertNotNull(new GridItemBinding(null, inflate(R.layout.grid_item)).gridItemThumb);
        assertNotNull(new RecyclerViewBinding(null, inflate(R.layout.recycler_view)).recyclerView);
        assertNotNull(new TopRatedRecyclerBinding(null, inflate(R.layout.top_rated_recycler)).recyclerView);
        WallpaperShareBinding share = new WallpaperShareBinding(null, inflate(R.layout.wallpaper_share));
        assertNotNull(share.imageView5);
        assertNotNull(share.shareBtn);
        assertNotNull(share.textView);
    }
}
