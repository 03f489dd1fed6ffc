/*
 * Binds one Product to the view_item_lend layout, writing its name, image, buy-count string,
 * rental and total rental into five views; imgBorrowedTime is only looked up by id and never
 * written here. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then pushes the
 * item's values into the views. The static inflate and bind methods build an instance, and bind
 * refuses any root view that does not carry this layout's tag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ViewItemLendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView imgBorrowedName;
    public final ImageView imgBorrowedPhoto;
    public final TextView imgBorrowedTime;
    @Nullable
    private Product mItem;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the starting -1 is overwritten with 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    public final TextView tvBorrowedPrice;
    public final TextView tvBorrowedPriceAll;

    static {
        sIncludes = null;
        // Gives each view with no binding expression a slot by id; imgBorrowedTime alone takes
        // slot 6, after slots 0 to 5 used by the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBorrowedTime, 6);
    }

    public ViewItemLendBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array has 7 slots, so each index cast below must match the slot the layout gave that
        // view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ViewItemLendBinding.sIncludes, ViewItemLendBinding.sViewsWithIds);
        this.imgBorrowedName = (TextView)bindings[2];
        this.imgBorrowedName.setTag(null);
        this.imgBorrowedPhoto = (ImageView)bindings[1];
        this.imgBorrowedPhoto.setTag(null);
        this.imgBorrowedTime = (TextView)bindings[6];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView4 = (TextView)bindings[4]).setTag(null);
        this.tvBorrowedPrice = (TextView)bindings[3];
        this.tvBorrowedPrice.setTag(null);
        this.tvBorrowedPriceAll = (TextView)bindings[5];
        this.tvBorrowedPriceAll.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, which loses nothing because 0x2
            // alone passes the 0x3 test in executeBindings and the current item is reapplied.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 8 is handled; other ids return false without touching the item, and
            // a non-null value that is not a Product fails the cast with ClassCastException.
            case 8: {
                this.setItem((Product)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setItem(@Nullable final Product item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public Product getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setItem made during this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product item = this.mItem;
        String itemGetTotalRental = null;
        String itemGetBuyCountforItemt = null;
        String itemGetImage = null;
        String itemGetRental = null;
        String itemName = null;
        // Example: right after construction the flags are 0x2 and the item is null, so nothing is
        // read; after setItem(p) the flags are 0x1, 0x1 & 0x3 is nonzero, and p's five values are
        // fetched.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            itemGetTotalRental = item.getTotalRental();
            itemGetBuyCountforItemt = item.getBuyCountforItemt();
            itemGetImage = item.getImage();
            itemGetRental = item.getRental();
            itemName = item.name;
        }
        // This runs even when the item is null, so setting the item to null writes null into all
        // five views.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.imgBorrowedName, itemName);
            ImageAdapter.loadsizeBigProductImage(this.imgBorrowedPhoto, itemGetImage);
            TextViewBindingAdapter.setText(this.mboundView4, itemGetBuyCountforItemt);
            TextViewBindingAdapter.setText(this.tvBorrowedPrice, itemGetRental);
            TextViewBindingAdapter.setText(this.tvBorrowedPriceAll, itemGetTotalRental);
        }
    }

    @NonNull
    public static ViewItemLendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ViewItemLendBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_lend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemLendBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_lend, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemLendBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected here.
        if (!"layout/view_item_lend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemLendBinding(bindingComponent, view);
    }
}
