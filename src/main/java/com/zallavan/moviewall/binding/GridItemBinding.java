/*
 * Binds one grid-item layout. mapBindings() fills a two-slot array with the root LinearLayout at
 * index 0 and the thumbnail at index 1, and the constructor passes the thumbnail to the base
 * class. A dirty-flag word guarded by this object's lock tracks pending rebinds. Construction and
 * invalidateAll() set the flags and request a rebind, and executeBindings() clears them. No
 * variables are bound, so setVariable() always returns false.
 */
package com.zallavan.moviewall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zallavan.MovieWall.R;

public class GridItemBinding extends GridItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the thumbnail ID is mapped, to slot 1; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gridItemThumb, 1);
    }

    /**
     * All bits are set at construction, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    /**
     * Held here rather than in the base class. Its tag is cleared in the constructor.
     */
    private final LinearLayout rootLayout;

    public GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array size is 2: the root at 0 and the thumbnail at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        markDirtyAndRebind();
    }

    /**
     * Called from the constructor and from invalidateAll(). A repeat call just sets the flags to
     * the same value again.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            // Sets 0x2 here, where the share and full-screen bindings use 0x1. hasPendingBindings() treats any
            // nonzero value as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Checks under the lock; any nonzero value means a rebind is still pending.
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
     * Sets no view values; resetting the flags to 0 is its only work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
