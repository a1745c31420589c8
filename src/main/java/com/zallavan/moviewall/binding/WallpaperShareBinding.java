/*
 * Binds the share layout. mapBindings() fills a four-slot array with the root ConstraintLayout at
 * 0 and an image, a button and a text view at 1 to 3. The three views go to the ShareBaseBinding
 * constructor in that order. The constructor then clears the root's tag, tags the root, sets the
 * dirty flags and requests a rebind. executeBindings() resets them to 0, and setVariable() always
 * returns false.
 */
package com.zallavan.moviewall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallavan.MovieWall.R;

public class WallpaperShareBinding extends ShareBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three view IDs to slots 1 to 3; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.share_btn, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * Held here rather than in the base class. Its tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    public WallpaperShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array size is 4: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallpaperShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, swapping slots 1 and 2
        // would hand the Button where the ImageView is expected.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        markDirtyAndRebind();
    }

    /**
     * Called from the constructor and from invalidateAll().
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            // This overwrites the flags rather than OR-ing, so only this bit stays set. requestRebind() is
            // called after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    /**
     * Returns false for every ID, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Checks under the lock; any nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flags to 0, so hasPendingBindings() returns false until the next
     * markDirtyAndRebind().
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
