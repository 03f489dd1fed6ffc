/*
 * Wraps an inflated view_header_retrieve_items layout for Android data binding and exposes the QR
 * image and the two total text views as public fields. The static inflate and bind factories go
 * through DataBindingUtil or a LayoutInflater, and bind checks the root's layout tag before it
 * calls the constructor. The constructor maps the views and calls invalidateAll, which sets the
 * one dirty bit and asks for a rebind. executeBindings only reads and clears that bit, so nothing
 * in this class writes to the three public views.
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
 * Holds the QR code and totals of the retrieve header. It declares no variables.
 */
public class ViewHeaderRetrieveItemsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the array that mapBindings fills. The QR image
        // goes to slot 1, the rent total to slot 2 and the day total to slot 3; slot 0 holds the
        // root LinearLayout.
        sViewsWithIds.put(R.id.imgQRCode, 1);
        sViewsWithIds.put(R.id.tvTotalRent, 2);
        sViewsWithIds.put(R.id.tvTotalDay, 3);
    }
    // views
    public final android.widget.ImageView imgQRCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTotalDay;
    public final android.widget.TextView tvTotalRent;

    public ViewHeaderRetrieveItemsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers the root in slot 0 plus the three id-mapped slots. Each cast below
        // relies on its slot holding the view type that the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgQRCode = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.tvTotalDay = (android.widget.TextView) bindings[3];
        this.tvTotalRent = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag defined here. Assigning it replaces the all-ones start
                // value, so hasPendingBindings returns true until executeBindings clears it.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses, so a request
        // made during a pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewHeaderRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewHeaderRetrieveItemsBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_retrieve_items, root, attachToRoot, bindingComponent);
    }

    public static ViewHeaderRetrieveItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderRetrieveItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_header_retrieve_items, null, false), bindingComponent);
    }

    public static ViewHeaderRetrieveItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderRetrieveItemsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout lacks the marker tag and is rejected with
        // a RuntimeException before any cast is tried.
        if (!"layout/view_header_retrieve_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderRetrieveItemsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
