/*
 * Shows the tapped wallpaper inside a pager over the whole list passed in its arguments, which
 * must hold WHOLE_LIST of Wallpaper_ModelItem and position. The heart follows the database: the
 * favourite set is refilled on every Room emission of fav = 1 rows and redrawn on every page
 * change. The button handlers read the URL of the current page. The favourite toggle, the vote and
 * the wallpaper setting run on a background pool, while the download is queued with
 * DownloadManager.
 */
package com.zallavan.moviewall.detailsView;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.FullScreenBinding;
import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.database.WallpaperDao;
import com.zallavan.moviewall.networking.ImageLoader;
import com.zallavan.moviewall.networking.WallpaperApi;
import com.zallavan.moviewall.networking.WallpaperNetwork;
import com.zallavan.moviewall.networking.Wallpaper_ModelItem;
import com.zallavan.moviewall.share.ShareFragment;
import com.zallavan.moviewall.wallpapers.TileAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * One wallpaper full screen, swiping through the whole list it came from, with the favourite,
 * set-as-wallpaper, share and download buttons.
 */
public class FullScreenFragment extends Fragment {
    private static final String TAG = "FullScreenFragment";

    private FullScreenBinding binding;

    /**
     * Same order as the pager's pages, so the pager's current index also indexes this array.
     */
    private Parcelable[] wholeList;

    /**
     * Mirror of the stored favourites, written only by the Room observer, so a toggle shows up
     * once Room emits again.
     */
    private final Set<String> favorites = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FullScreenBinding(null, inflater.inflate(R.layout.full_screen, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every element must be a Wallpaper_ModelItem, because the casts in this class assume it.
        wholeList = requireArguments().getParcelableArray("WHOLE_LIST");
        // Full-page tiles, with a click listener that does nothing, so tapping a page has no
        // effect.
        TileAdapter adapter = new TileAdapter(true, (position, urls) -> { });
        adapter.submit(Arrays.stream(wholeList).map(item -> ((Wallpaper_ModelItem) item).getImageURL()).collect(Collectors.toList()));
        binding.fullScreenViewpager.setAdapter(adapter);
        // false jumps straight to the tapped page without a scroll animation; for example,
        // position 5 opens on the sixth wallpaper.
        binding.fullScreenViewpager.setCurrentItem(requireArguments().getInt("position"), false);
        binding.fullScreenViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swiping leaves the favourite set unchanged, so the heart is redrawn here for the
                // new page.
                showFavorite();
            }
        });
        WallpaperDao dao = DatabaseWallpaper.getInstance(requireContext()).getWallpaperDao();
        // The observer lives only while the view does, and each emission replaces the whole set.
        dao.getFavoriteWallpapers(true).observe(getViewLifecycleOwner(), list -> {
            favorites.clear();
            list.forEach(item -> favorites.add(item.getImageURL()));
            showFavorite();
        });
        binding.favButton.setOnClickListener(v -> toggleFavorite(dao));
        binding.setWallpaper.setOnClickListener(v -> setWallpaper());
        binding.shareButton.setOnClickListener(v -> ShareFragment.shareText(this, shownUrl()));
        binding.downloadImage.setOnClickListener(v -> download());
    }

    private String shownUrl() {
        return ((Wallpaper_ModelItem) wholeList[binding.fullScreenViewpager.getCurrentItem()]).getImageURL();
    }

    private void showFavorite() {
        boolean favorite = favorites.contains(shownUrl());
        binding.redHeart.setVisibility(favorite ? View.VISIBLE : View.GONE);
        binding.whiteHeart.setVisibility(favorite ? View.GONE : View.VISIBLE);
        binding.favCheck.setText(favorite ? R.string.fav_yes : R.string.fav_no);
    }

    /** Marks or unmarks the shown wallpaper; marking it also votes for it. */
    private void toggleFavorite(WallpaperDao dao) {
        String url = shownUrl();
        // The direction is decided from the set at tap time; for example, a URL already in the set
        // gives false, which unmarks it and sends no vote.
        boolean favorite = !favorites.contains(url);
        // The API and the package name are read on the main thread, because requireContext throws
        // once the fragment is detached, which can happen before the background task runs.
        WallpaperApi api = WallpaperNetwork.getApi(requireContext());
        String packageName = requireContext().getPackageName();
        // Room queries are refused on the main thread unless the builder allows them, and this
        // builder does not.
        CompletableFuture.runAsync(() -> {
            dao.setFavorite(url, favorite);
            if (favorite) {
                try {
                    // execute blocks the background thread; if the vote fails with an IOException
                    // it is only logged, and the favourite mark stays stored.
                    api.submitVote(packageName, url).execute();
                } catch (IOException e) {
                    Log.w(TAG, "Vote not sent", e);
                }
            }
        });
    }

    private void setWallpaper() {
        String url = shownUrl();
        WallpaperManager manager = WallpaperManager.getInstance(requireContext());
        CompletableFuture.runAsync(() -> {
            try {
                // Both the download and setBitmap run off the main thread; if the fetch fails, the
                // current wallpaper is left unchanged.
                manager.setBitmap(ImageLoader.fetch(url));
            } catch (IOException e) {
                Log.w(TAG, "Wallpaper not set", e);
            }
        });
    }

    private void download() {
        // The last path segment becomes the file name, so a URL ending in /img/abc.jpg is saved as
        // Pictures/abc.jpg.
        Uri uri = Uri.parse(shownUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
        // The system service carries out the download itself and posts a notification when it
        // completes; the returned download id is not kept.
        requireContext().getSystemService(DownloadManager.class).enqueue(request);
    }
}
