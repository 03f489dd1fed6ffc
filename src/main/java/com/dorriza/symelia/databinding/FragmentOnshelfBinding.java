/*
 * Wraps an inflated fragment_onshelf layout and exposes two ListViews and a RelativeLayout found
 * by id, without binding any data to them. The static inflate and bind overloads require the root
 * to carry this layout's tag. The constructor then maps the tree into a four-slot array, clears
 * the root's tag, registers the binding and marks it dirty. Callers fill and show these views
 * themselves, and a rebind here only clears the dirty flag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

/**
 * Holds the category list, product list and empty view of the on-shelf tab. It declares no variables.
 */
public class FragmentOnshelfBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; slot 0 is kept for the
        // tagged root.
        sViewsWithIds.put(R.id.lvOnShelfLeft, 1);
        sViewsWithIds.put(R.id.lvOnShelfRight, 2);
        sViewsWithIds.put(R.id.rlOnShelfNothing, 3);
    }
    // views
    public final android.widget.ListView lvOnShelfLeft;
    public final android.widget.ListView lvOnShelfRight;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlOnShelfNothing;

    public FragmentOnshelfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three views found by id; a layout without one of these
        // ids leaves that slot, and its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvOnShelfLeft = (android.widget.ListView) bindings[1];
        this.lvOnShelfRight = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was tagged, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.rlOnShelfNothing = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags at the end of the class runs before this
        // constructor body, so invalidateAll's 0x1L is the value that stands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flag, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    public static FragmentOnshelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnshelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to map fragment_onshelf to this class.
        return (FragmentOnshelfBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onshelf, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnshelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnshelfBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_onshelf, null, false), bindingComponent);
    }

    public static FragmentOnshelfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnshelfBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws instead of mapping views that may not exist.
        if (!"layout/fragment_onshelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnshelfBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
