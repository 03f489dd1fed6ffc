/*
 * Binds one Product to a row with an ImageView and four TextViews: the picture field goes to
 * ImageAdapter.loadsizeImage, and name, getRental(), getTime() and getItemTotalRental() fill the
 * TextViews in that order. setItem or setVariable stores the Product and raises bit 0x1 of
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings copies and clears those bits under the
 * lock and then updates all five views together. Instances come from inflate or bind, which check
 * the root's layout tag first.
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
 * Binds one Product to a retrieve row: photo, name, rental, time and total rental.
 */
public class ViewItemRetrieveItemsBinding extends ViewDataBinding {

    /**
     * Left null, so mapBindings finds the six views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.dorriza.symelia.model.Product mItem;

    public ViewItemRetrieveItemsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6-entry array must list the LinearLayout at 0, the ImageView at 1 and the four
        // TextViews at 2 to 5 for these casts to hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but field initializers run before this
        // constructor body, so its all-ones start value is set before invalidateAll replaces it
        // with 0x2.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in; since executeBindings tests 0x3, a pending 0x1 still
     * leads to a full read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending means any flag bit is still set from setItem or invalidateAll.
     */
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
     * Only id 8 is routed to setItem; others return false, and a non-Product value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setItem((com.dorriza.symelia.model.Product) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * The bit is set under the lock before notifyPropertyChanged and requestRebind, so the
     * scheduled pass sees this Product; null is allowed.
     */
    public void setItem(com.dorriza.symelia.model.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public com.dorriza.symelia.model.Product getItem() {
        return mItem;
    }

    /**
     * No fields are watched, so edits inside the held Product show only after setItem or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block keeps a concurrent setItem from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.model.Product item = mItem;
        java.lang.String itemPicture = null;
        java.lang.String itemName = null;
        java.lang.String itemRental = null;
        java.lang.String itemTime = null;
        java.lang.String itemItemTotalRental = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Product all five locals stay null, so loadsizeImage gets null and
                // every TextView gets null text.
                if (item != null) {
                    // picture and name are read as fields, the other three values through getters,
                    // and all five are shown unchanged.
                    itemPicture = item.picture;
                    itemName = item.name;
                    itemRental = item.getRental();
                    itemTime = item.getTime();
                    itemItemTotalRental = item.getItemTotalRental();
                }
        }
        // Example: dirtyFlags 0x1 or 0x2 gives a nonzero result with 0x3, so all five views are
        // written in one pass, with no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.mboundView1, itemPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRental);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemItemTotalRental);
        }
    }

    public static ViewItemRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemRetrieveItemsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_retrieve_items, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRetrieveItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRetrieveItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_retrieve_items, null, false), bindingComponent);
    }

    public static ViewItemRetrieveItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRetrieveItemsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/view_item_retrieve_items_0; otherwise bind throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/view_item_retrieve_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemRetrieveItemsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
