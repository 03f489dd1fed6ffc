/*
 * Holds a single untyped item and writes its name into one text view. The item type is chosen at
 * bind time by an instanceof test. setItem, or setVariable with id 8, stores the object, sets
 * dirty bit 0x1, notifies listeners and asks for a rebind. invalidateAll sets bit 0x2.
 * executeBindings consumes both bits under the object lock and sets the text when either bit is
 * set.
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
 * Binds the name of one item to a borrowed row; the item is a Product (BorrowedActivity) or a SampleItem (LendedActivity).
 */
public class ViewItemBorrowedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id-only views, so both tables are null.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.Object mItem;

    public ViewItemBorrowedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root 0 and the name text 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and replaces any pending 0x1. The 0x3 mask still
                // catches either bit.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 8 is the id for item. Other ids return false.
            case 8 :
                // Because the field is an Object, no type is checked here; a wrong type surfaces
                // only when executeBindings casts it.
                setItem((java.lang.Object) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier 0x2 bit, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 8 before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public java.lang.Object getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the type test and the cast see the same object.
        java.lang.Object item = mItem;
        java.lang.String itemName = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the name is
        // written. With flags 0, the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemName null, and null is what setText receives.
                if (item != null) {
                    // SampleItem is tested first. Every other non-null value is cast to Product,
                    // so an object of a third type throws ClassCastException here.
                    itemName = (item instanceof com.dorriza.symelia.model.SampleItem ? ((com.dorriza.symelia.model.SampleItem) item).name : ((com.dorriza.symelia.model.Product) item).name);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written outside the null check, so a null item still reaches setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    public static ViewItemBorrowedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this class.
        return (ViewItemBorrowedBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_borrowed, root, attachToRoot, bindingComponent);
    }

    public static ViewItemBorrowedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_borrowed, null, false), bindingComponent);
    }

    public static ViewItemBorrowedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_item_borrowed_0".equals(view.getTag())) {
            // A root without the view_item_borrowed marker tag throws a RuntimeException before
            // construction.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBorrowedBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
