/*
 * Binds the full-screen layout. mapBindings() collects the views by ID into an index array, and
 * the constructor hands them to the base class by slot. The constructor then clears the root's
 * tag, tags the root, marks the binding dirty and requests a rebind. executeBindings() later
 * clears the dirty flags. No variables or observable fields are bound, so setVariable() and
 * onFieldChange() always return false.
 */
package com.zallavan.moviewall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.MovieWall.R;

public class FullScreenBinding extends FullScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings() builds. Slot 0 belongs to the
     * root layout, so these IDs fill slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fullScreenViewpager, 1);
        sViewsWithIds.put(R.id.redHeart, 2);
        sViewsWithIds.put(R.id.whiteHeart, 3);
        sViewsWithIds.put(R.id.barLinearlayout, 4);
        sViewsWithIds.put(R.id.fav_btn, 5);
        sViewsWithIds.put(R.id.setWallpaper, 6);
        sViewsWithIds.put(R.id.shareBTN, 7);
        sViewsWithIds.put(R.id.download_image, 8);
        sViewsWithIds.put(R.id.fav_check, 9);
    }

    /**
     * -1L sets all 64 bits. The binding therefore reports pending work as soon as it exists, and
     * the constructor's markDirtyAndRebind() then narrows this to 0x1.
     */
    private long dirtyFlags = -1L;

    public FullScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array size is 10: the root in slot 0 plus the nine mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FullScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, fav_btn maps to 5, so bindings[5]
        // becomes favButton, and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        markDirtyAndRebind();
    }

    /**
     * Called from the constructor and from invalidateAll(). It overwrites the flags with 0x1
     * rather than OR-ing into them. requestRebind() is called after the lock is released.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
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
     * Reads the flags under the same lock the writers use. Any nonzero value counts as pending.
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
     * No view receives a value, so clearing the flags is the only effect. hasPendingBindings()
     * then returns false until the next markDirtyAndRebind().
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
