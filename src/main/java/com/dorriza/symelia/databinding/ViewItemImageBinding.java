/*
 * Passes a single String to ImageAdapter.loadsizeImage for the one ImageView inside a FrameLayout;
 * that ImageView is exposed as the public field imgImage. setItem or setVariable stores the string
 * and sets bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and executeBindings forwards the string
 * when either bit is found. Instances come from inflate or bind, which first check the root's
 * layout tag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Shows one picture URL (the item) in imgImage.
 */
public class ViewItemImageBinding extends ViewDataBinding {

    /**
     * With both tables null, mapBindings relies on binding tags alone to find the two views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgImage;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private java.lang.String mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 2 entries: index 1 is the ImageView kept in imgImage and index 0 is the
        // FrameLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // imgImage is public so callers can reach the ImageView directly, while the root stays
        // private.
        this.imgImage = (android.widget.ImageView) bindings[1];
        this.imgImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The forced first pass calls loadsizeImage with null if no string has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2; any earlier 0x1 is absorbed, since one pass reads the current
     * string either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 8 is accepted; a non-String value fails the cast with ClassCastException, and other
     * ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setItem((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and reaches loadsizeImage unchanged on the next pass.
     */
    public void setItem(java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public java.lang.String getItem() {
        return mItem;
    }

    /**
     * A plain String gives nothing to observe, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings turns false only after the flags have
            // been taken here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There is no null check, because the string goes to loadsizeImage as it is, null
        // included.
        java.lang.String item = mItem;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.imgImage, item);
        }
    }

    public static ViewItemImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemImageBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_image, root, attachToRoot, bindingComponent);
    }
    public static ViewItemImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_image, null, false), bindingComponent);
    }
    public static ViewItemImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry layout/view_item_image_0, otherwise bind throws a RuntimeException
        // that shows the tag found.
        if (!"layout/view_item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
