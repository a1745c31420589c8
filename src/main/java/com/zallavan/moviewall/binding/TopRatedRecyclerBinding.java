/*
 * Binds the top-rated list layout. mapBindings() puts the root ConstraintLayout in slot 0 and the
 * RecyclerView in slot 1, and the constructor passes the list to the base class. The constructor
 * then clears the root's tag, tags the root, sets the dirty flags and requests a rebind.
 * executeBindings() resets the flags to 0. setVariable() always returns false, and no view values
 * are set.
 */
package com.zallavan.moviewall.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.toprated.TopRatedItem;

public class TopRatedRecyclerBinding extends TopRatedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list's ID takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.topRatedRecyclerview, 1);
    }

    /**
     * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() resets the flags to 0.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public TopRatedRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array size is 2: the root plus the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot layout. A view of another type in slot 0 or 1 would throw
     * ClassCastException.
     */
    private TopRatedRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        markDirtyAndRebind();
    }

    /**
     * Called from the constructor and from invalidateAll(). A repeat call just sets the flags to
     * the same value.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            // Replaces the flags with 0x2 under the lock; requestRebind() runs outside it.
            dirtyFlags = 0x2L;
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
     * Resets the flags to 0, so hasPendingBindings() returns false until the next
     * markDirtyAndRebind().
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void bindItems(TopRatedItem topRatedItem) {
    }
}
