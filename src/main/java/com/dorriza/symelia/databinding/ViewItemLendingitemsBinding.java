/*
 * Binds one Product to the view_item_lendingitems layout: the image, name, rental, deposit and
 * buy-count strings each go to one view, while imgLendingEdit, tvItemLendingMoney and
 * tvItemLendingRent are only exposed by id and never written here. Changes are tracked in
 * mDirtyFlags, which setItem and invalidateAll set and executeBindings reads and clears under the
 * object lock before writing the views. Instances come from the static inflate overloads or from
 * bind, which first checks the root view's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;

public class ViewItemLendingitemsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgItemLendingPhoto;
    public final ImageView imgLendingEdit;
    @Nullable
    private Product mItem;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView tvItemLendingDayMoney;
    public final TextView tvItemLendingMoney;
    public final TextView tvItemLendingName;
    public final TextView tvItemLendingRent;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 are filled by id lookup for the three views that have no binding
        // expression, after slots 0 to 5 taken by tagged views.
        sViewsWithIds.put(R.id.tvItemLendingRent, 6);
        sViewsWithIds.put(R.id.tvItemLendingMoney, 7);
        sViewsWithIds.put(R.id.imgLendingEdit, 8);
    }

    public ViewItemLendingitemsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings gets 9 slots; the 0 passed to super is the number of observable fields,
        // which is why onFieldChange has nothing to handle.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ViewItemLendingitemsBinding.sIncludes, ViewItemLendingitemsBinding.sViewsWithIds);
        this.imgItemLendingPhoto = (ImageView)bindings[1];
        this.imgItemLendingPhoto.setTag(null);
        // Views found by id keep their tags; only the views located through binding tags have them
        // cleared.
        this.imgLendingEdit = (ImageView)bindings[8];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag(null);
        (this.mboundView4 = (TextView)bindings[4]).setTag(null);
        (this.mboundView5 = (TextView)bindings[5]).setTag(null);
        this.tvItemLendingDayMoney = (TextView)bindings[3];
        this.tvItemLendingDayMoney.setTag(null);
        this.tvItemLendingMoney = (TextView)bindings[7];
        this.tvItemLendingName = (TextView)bindings[2];
        this.tvItemLendingName.setTag(null);
        this.tvItemLendingRent = (TextView)bindings[6];
        this.setRootTag(root);
        // The first binding pass is requested here, so the views are written once even before any
        // item is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, the refresh bit that makes executeBindings reapply
            // whatever item is current.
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
            // Id 8 is the item variable; any other id yields false so the caller can tell it was
            // not accepted.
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
        // Property id 8 is reported to observers, then a rebind is requested so the new item
        // reaches the views.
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
        // The snapshot and reset share the lock with setItem and invalidateAll, so a change
        // arriving mid-pass leaves a bit set and keeps hasPendingBindings true.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product item = this.mItem;
        String itemGetBuyCountforItemt = null;
        String itemGetImage = null;
        String itemGetDeposit = null;
        String itemGetRental = null;
        String itemName = null;
        // Example: with item null and flags 0x1 after setItem(null), the test passes but nothing
        // is read, so all five views receive null.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            itemGetBuyCountforItemt = item.getBuyCountforItemt();
            itemGetImage = item.getImage();
            itemGetDeposit = item.getDeposit();
            itemGetRental = item.getRental();
            itemName = item.name;
        }
        // Deposit goes to mboundView4 and the buy-count string to mboundView5, views that have no
        // public field.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageAdapter.loadsizeBigProductImage(this.imgItemLendingPhoto, itemGetImage);
            TextViewBindingAdapter.setText(this.mboundView4, itemGetDeposit);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetBuyCountforItemt);
            TextViewBindingAdapter.setText(this.tvItemLendingDayMoney, itemGetRental);
            TextViewBindingAdapter.setText(this.tvItemLendingName, itemName);
        }
    }

    @NonNull
    public static ViewItemLendingitemsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendingitemsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ViewItemLendingitemsBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_lendingitems, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemLendingitemsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendingitemsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, so a layout that does not match
        // fails the tag check.
        return bind(inflater.inflate(R.layout.view_item_lendingitems, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemLendingitemsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLendingitemsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/view_item_lendingitems_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemLendingitemsBinding(bindingComponent, view);
    }
}
