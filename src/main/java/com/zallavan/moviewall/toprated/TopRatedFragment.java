/*
 * Requests the voted list, turns each server item into a TopRatedItem with fav false, and stores
 * the batch. The grid shows Room's rows, so it fills from the stored list first and redraws when
 * the refresh's insert invalidates the table.
 */
package com.zallavan.moviewall.toprated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.TopRatedRecyclerBinding;
import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.database.FavLinkDao;
import com.zallavan.moviewall.networking.WallpaperNetwork;
import com.zallavan.moviewall.wallpapers.TileAdapter;
import com.zallavan.moviewall.wallpapers.WallpapersFragment;

import java.util.stream.Collectors;

/**
 * The top-rated grid: refreshes toprated_wallpaper_table from the server's vote order and shows
 * what it holds.
 */
public class TopRatedFragment extends Fragment {
    private TopRatedRecyclerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new TopRatedRecyclerBinding(null, inflater.inflate(R.layout.top_rated_recycler, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FavLinkDao dao = DatabaseWallpaper.getInstance(requireContext()).getTopRatedDao();
        // The server's list order is kept: TopRatedDaoImpl's REPLACE plus its rowid ordering
        // returns the rows in this order.
        WallpaperNetwork.fetch(WallpaperNetwork.getApi(requireContext()).getVotedWallpapers(), list -> dao.insertAll(
                list.stream().map(item -> new TopRatedItem(item.getImageURL(), false)).collect(Collectors.toList())));
        // The grid setup is shared with the wallpapers page, and the TileAdapter it returns is fed
        // below.
        TileAdapter adapter = WallpapersFragment.showGrid(this, binding.recyclerView);
        // Each emission replaces the whole URL list in the adapter.
        dao.getAllTopRated().observe(getViewLifecycleOwner(), list -> adapter.submit(
                list.stream().map(TopRatedItem::getImageURL).collect(Collectors.toList())));
    }
}
