/*
 * Exposes the list view of the top-rated layout and declares bindItems(), which every concrete
 * subclass must implement for a TopRatedItem. The view is stored once, after base setup.
 */
package com.zallavan.moviewall.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.moviewall.toprated.TopRatedItem;

public abstract class TopRatedBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected TopRatedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void bindItems(TopRatedItem topRatedItem);
}
