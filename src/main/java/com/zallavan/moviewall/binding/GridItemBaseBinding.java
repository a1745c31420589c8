/*
 * Exposes the single thumbnail image view of a grid item. A subclass constructor sets it once,
 * after the data-binding base is initialized.
 */
package com.zallavan.moviewall.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GridItemBaseBinding extends ViewDataBinding {
    public final ImageView gridItemThumb;

    protected GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gridItemThumb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridItemThumb = gridItemThumb;
    }

}
