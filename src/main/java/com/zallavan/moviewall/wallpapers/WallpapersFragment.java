/*
 * Shows the stored wallpaper list as a two-column grid and refreshes that store from the network.
 * On view creation it starts a fetch, maps each fetched item to a WallpaperModel row with
 * favourite false, and inserts the rows through WallpaperDao. Separately it observes the DAO's
 * LiveData of all wallpapers and hands their URLs to a TileAdapter. The grid never reads the fetch
 * result directly: a fetch changes the table, and the observer redraws. showGrid needs only a
 * fragment and a RecyclerView, so it builds the grid and its tap-to-full-screen navigation for
 * whatever fragment it is given.
 */
package com.zallavan.moviewall.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.RecyclerViewBinding;
import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.database.WallpaperDao;
import com.zallavan.moviewall.detailsView.ViewPager.ViewPagerFragmentDirections;
import com.zallavan.moviewall.model.WallpaperModel;
import com.zallavan.moviewall.networking.WallpaperNetwork;
import com.zallavan.moviewall.networking.Wallpaper_ModelItem;

import java.util.stream.Collectors;

/**
 * The wallpapers grid: refreshes wallpaper_url_table from the server and shows what it holds.
 */
public class WallpapersFragment extends Fragment {
    private RecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, since the fragment system adds the returned view to
        // container itself.
        binding = new RecyclerViewBinding(null, inflater.inflate(R.layout.recycler_view, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WallpaperDao dao = DatabaseWallpaper.getInstance(requireContext()).getWallpaperDao();
        // The fetch result goes only into the table. The rows carry favourite false, yet
        // DatabaseTest expects a re-inserted list to keep favourites that are already stored.
        WallpaperNetwork.fetch(WallpaperNetwork.getApi(requireContext()).getWallpapers(), list -> dao.insertAll(
                list.stream().map(item -> new WallpaperModel(item.getImageURL(), false)).collect(Collectors.toList())));
        // The adapter exists before the observer is registered, so the first emission already has
        // a target.
        TileAdapter adapter = showGrid(this, binding.recyclerView);
        // Using the view's lifecycle owner stops updates when the view is destroyed, even while
        // the fragment itself lives on.
        dao.getAllWallpapers().observe(getViewLifecycleOwner(), list -> adapter.submit(
                list.stream().map(WallpaperModel::getImageURL).collect(Collectors.toList())));
    }

    /**
     * Puts a two-column grid of tiles on recyclerView; a tapped tile opens the full screen on the
     * grid's whole list.
     */
    public static TileAdapter showGrid(Fragment fragment, RecyclerView recyclerView) {
        // On a tap the adapter passes the position and its whole URL list, and the full screen
        // pages through that list from that position. For example, the second of three tiles opens
        // page 1. The NavController is looked up at tap time, so the fragment must still be
        // attached then.
        TileAdapter adapter = new TileAdapter(false, (position, urls) -> NavHostFragment.findNavController(fragment).navigate(
                ViewPagerFragmentDirections.actionViewPagerFragment2ToFullScreenFragment2(position,
                        urls.stream().map(Wallpaper_ModelItem::new).toArray(Wallpaper_ModelItem[]::new))));
        // Span count 2 gives the two columns; with three tiles, the third sits alone on the second
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
