/*
 * Holds URLs that submit replaces wholesale, inflates one grid_item tile per position, and lets
 * ImageLoader fill each thumbnail. A click reports the tile's current position and the adapter's
 * URL list to the listener.
 */
package com.zallavan.moviewall.wallpapers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.GridItemBinding;
import com.zallavan.moviewall.networking.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The one adapter of every image grid and of the full-screen pager: a GridItemBinding tile per URL.
 */
public class TileAdapter extends RecyclerView.Adapter<WallpaperItem> {
    public interface OnTileClickListener {
        void onTileClick(int position, List<String> urls);
    }

    /**
     * The adapter owns this list; submit copies into it, so later changes to the caller's list do
     * not reach it.
     */
    private final List<String> urls = new ArrayList<>();

    private final boolean fullPage;

    private final OnTileClickListener listener;

    /** fullPage: each tile fills the parent, as ViewPager2 pages must. */
    public TileAdapter(boolean fullPage, OnTileClickListener listener) {
        this.fullPage = fullPage;
        this.listener = listener;
    }

    public void submit(List<String> newUrls) {
        urls.clear();
        urls.addAll(newUrls);
        // Every visible tile is rebound, with no diffing between the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public WallpaperItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        GridItemBinding binding = new GridItemBinding(null, root);
        // Both the root and the thumbnail are stretched, because a full page needs the image
        // itself to fill the height as well.
        if (fullPage) {
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.gridItemThumb.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new WallpaperItem(binding);
    }

    @Override
    public void onBindViewHolder(WallpaperItem holder, int position) {
        // ImageLoader's tag check keeps a recycled tile from showing the image of the URL it was
        // bound to before.
        ImageLoader.load(urls.get(position), holder.binding.gridItemThumb);
        // The position is read at click time, so it stays correct after items move. The list
        // passed is the adapter's own, so a later submit changes what the listener sees.
        holder.itemView.setOnClickListener(v -> listener.onTileClick(holder.getBindingAdapterPosition(), urls));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
