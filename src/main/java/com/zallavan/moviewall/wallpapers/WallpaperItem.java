/*
 * Keeps a tile's GridItemBinding beside the RecyclerView holder; the holder's item view is that
 * binding's root view.
 */
package com.zallavan.moviewall.wallpapers;

import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.moviewall.binding.GridItemBinding;

/**
 * The view holder of one image tile.
 */
public class WallpaperItem extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public WallpaperItem(GridItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
