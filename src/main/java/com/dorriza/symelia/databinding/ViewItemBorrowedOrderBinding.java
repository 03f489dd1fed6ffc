/*
 * Binds one Product to a list row. The constructor looks up the row's views. setItem stores the
 * product, marks it dirty and asks for a rebind, and executeBindings then copies the name,
 * picture, status text, buy count, time and total rental onto the views. A long bitmask records
 * what changed: bit 1 for the item and bit 2 for a full refresh, and executeBindings reads and
 * clears it under the instance lock. Instances come from the static inflate and bind methods, and
 * bind rejects a view whose tag does not match this layout.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;

public class ViewItemBorrowedOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression; here that
     * is only the price view, which lands in slot 7 and is never written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView imgBorrowedName;
    public final ImageView imgBorrowedPhoto;
    public final TextView imgBorrowedTime;
    private Product mItem;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView textView2;
    public final TextView tvBorrowedPrice;
    public final TextView tvBorrowedPriceAll;

    public ViewItemBorrowedOrderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2, so the first pass binds everything.
        this.mDirtyFlags = -1;
        // mapBindings fills an eight-slot array, one slot per view, and the indexes used below
        // must match the layout; views that receive data have their tags cleared once they are
        // found.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.imgBorrowedName = (TextView) bindings[2];
        this.imgBorrowedName.setTag(null);
        this.imgBorrowedPhoto = (ImageView) bindings[1];
        this.imgBorrowedPhoto.setTag(null);
        this.imgBorrowedTime = (TextView) bindings[4];
        this.imgBorrowedTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.textView2.setTag(null);
        this.tvBorrowedPrice = (TextView) bindings[7];
        this.tvBorrowedPriceAll = (TextView) bindings[6];
        this.tvBorrowedPriceAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 on its own already falls inside the mask 3 that
            // executeBindings tests, so the whole row is redrawn.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings
     * clears the flags.
     */
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setItem((Product) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The reference is stored before the lock is taken, and the flag bit makes the next
     * executeBindings pass pick it up; a null item clears every bound view.
     */
    public void setItem(Product Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Product getItem() {
        return this.mItem;
    }

    /**
     * No observable fields are watched, so a change to a field of the product never marks this
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemPicture = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one step, so a setItem that lands during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemName = null;
        String itemBuyCountforItemt = null;
        String itemStatusDesc = null;
        String itemItemTime = null;
        String itemItemTotalRental = null;
        Product item = this.mItem;
        // With flags 1, 2 or 3, the value of 3 & flags is non-zero; if the item is null, all six
        // values stay null, so the text views are emptied and the image adapter receives a null
        // picture.
        if ((3 & dirtyFlags) != 0 && item != null) {
            itemName = item.name;
            itemPicture = item.picture;
            itemBuyCountforItemt = item.getBuyCountforItemt();
            itemStatusDesc = item.getStatusDesc();
            itemItemTime = item.getItemTime();
            itemItemTotalRental = item.getItemTotalRental();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.imgBorrowedName, itemName);
            ImageAdapter.loadsizeBigProductImage(this.imgBorrowedPhoto, itemPicture);
            TextViewBindingAdapter.setText(this.imgBorrowedTime, itemStatusDesc);
            TextViewBindingAdapter.setText(this.mboundView1, itemBuyCountforItemt);
            TextViewBindingAdapter.setText(this.textView2, itemItemTime);
            TextViewBindingAdapter.setText(this.tvBorrowedPriceAll, itemItemTotalRental);
        }
    }

    public static ViewItemBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ViewItemBorrowedOrderBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_borrowed_order, root, attachToRoot, component);
    }

    public static ViewItemBorrowedOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedOrderBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.view_item_borrowed_order, null, false), component);
    }

    public static ViewItemBorrowedOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBorrowedOrderBinding bind(View view, DataBindingComponent component) {
        // The root of this layout carries this tag after inflation; any other view, including one
        // with no tag, fails the check and causes a RuntimeException.
        if (!"layout/view_item_borrowed_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBorrowedOrderBinding(component, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBorrowedPrice, 7);
    }
}
