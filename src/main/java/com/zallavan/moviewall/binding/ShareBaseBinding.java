/*
 * Declares the share screen's image, button and caption views so code can reach them without
 * lookups; a concrete subclass supplies them along with the root view.
 */
package com.zallavan.moviewall.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the share screen's views as public final fields, each assigned once from the constructor
 * arguments.
 */
public abstract class ShareBaseBinding extends ViewDataBinding {
    public final ImageView imageView5;

    public final Button shareBtn;

    public final TextView textView;

    protected ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView5
        , Button shareBtn
        , TextView textView
        ) {
        // The superclass gets the component, the root and the local field count before the final
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.shareBtn = shareBtn;
        this.textView = textView;
    }

}
