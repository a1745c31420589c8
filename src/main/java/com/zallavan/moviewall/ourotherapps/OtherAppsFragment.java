/*
 * Starts a server refresh that writes into Room, then shows whatever Room holds. Each emission
 * from getAllOtherApps replaces both the apps list and the adapter's logo URLs, so a tile position
 * picks the same app in both. Until the refresh lands, or if it fails, the stored list is shown.
 */
package com.zallavan.moviewall.ourotherapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.RecyclerViewBinding;
import com.zallavan.moviewall.database.DatabaseWallpaper;
import com.zallavan.moviewall.database.OtherAppsDao;
import com.zallavan.moviewall.model.MoreAppsItem;
import com.zallavan.moviewall.networking.WallpaperNetwork;
import com.zallavan.moviewall.wallpapers.TileAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The maker's other apps: refreshes otherAppsList from the server and shows each app's logo.
 */
public class OtherAppsFragment extends Fragment {
    private RecyclerViewBinding binding;

    /**
     * Kept parallel to the adapter's URLs: element i is the app behind tile i.
     */
    private final List<MoreAppsItem> apps = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new RecyclerViewBinding(null, inflater.inflate(R.layout.recycler_view, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OtherAppsDao dao = DatabaseWallpaper.getInstance(requireContext()).getOtherAppsDao();
        // The refresh is not tied to the view's lifecycle, so it finishes even if the view is
        // gone; its result reaches the screen only through the observer below.
        WallpaperNetwork.fetch(WallpaperNetwork.getApi(requireContext()).getMoreApps(), dao::insertAll);
        // fullPage is false, so tiles keep their layout size; a click navigates with the six
        // details arguments of the app at that position.
        TileAdapter adapter = new TileAdapter(false, (position, urls) -> {
            MoreAppsItem app = apps.get(position);
            NavHostFragment.findNavController(this).navigate(OtherAppsFragmentDirections.actionOurOtherAppsToOtherAppsDetailsView(
                    app.getLogoUrl(), "logo_" + app.getPackageName(), app.getBannerPhoto(),
                    app.getAppname(), app.getDescription(), app.getPackageName()));
        });
        // A vertical list, with one logo tile per row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Updates stop when the view is destroyed, because the observer is bound to the view's
        // lifecycle.
        dao.getAllOtherApps().observe(getViewLifecycleOwner(), list -> {
            apps.clear();
            apps.addAll(list);
            adapter.submit(list.stream().map(MoreAppsItem::getLogoUrl).collect(Collectors.toList()));
        });
    }
}
