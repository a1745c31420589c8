/*
 * Holds direct references to the ten views of the full-screen layout, so callers can reach them
 * without looking them up by ID. A subclass finds the views and passes them up through the
 * constructor. Each field is final and is assigned once, after the data-binding base has been set
 * up with the component, the root view and the local field count.
 */
package com.zallavan.moviewall.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FullScreenBaseBinding extends ViewDataBinding {
    public final LinearLayout barLinearLayout;

    public final ImageView downloadImage;

    public final ImageView favButton;

    public final TextView favCheck;

    public final ViewPager2 fullScreenViewpager;

    public final ImageView redHeart;

    public final ConstraintLayout rootLayout;

    public final ImageView setWallpaper;

    public final ImageView shareButton;

    public final ImageView whiteHeart;

    /**
     * Takes views that the subclass has already resolved. Java requires the base constructor to
     * run first, so the fields are assigned after it. A null argument is stored as given.
     */
    protected FullScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout barLinearLayout
        , ImageView downloadImage
        , ImageView favButton
        , TextView favCheck
        , ViewPager2 fullScreenViewpager
        , ImageView redHeart
        , ConstraintLayout rootLayout
        , ImageView setWallpaper
        , ImageView shareButton
        , ImageView whiteHeart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLinearLayout = barLinearLayout;
        this.downloadImage = downloadImage;
        this.favButton = favButton;
        this.favCheck = favCheck;
        this.fullScreenViewpager = fullScreenViewpager;
        this.redHeart = redHeart;
        this.rootLayout = rootLayout;
        this.setWallpaper = setWallpaper;
        this.shareButton = shareButton;
        this.whiteHeart = whiteHeart;
    }

}
