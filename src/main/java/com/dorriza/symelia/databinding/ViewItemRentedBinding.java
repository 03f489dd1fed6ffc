/*
 * Binds a rented-item row from an Index. The user's rental count and the product's item rental
 * text are rendered through TextAdapter.html, the distance fills two text views, and the avatar of
 * the product's user is loaded into imgRentedAvatar. setItem records bit 1 in mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the flags, null-checks each step of the
 * Index, and then writes all five views. Four more views are only looked up by id and exposed for
 * callers.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Index;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;

public class ViewItemRentedBinding extends ViewDataBinding {
    public final ImageView imgLocation;
    public final ImageView imgPhoto;
    public final ImageView imgProductLocation;
    public final ImageView imgRentedAvatar;
    public final TextView tvArticleCount;
    public final TextView tvLocation;
    public final TextView tvPhotoCount;
    public final TextView tvPhotoName;
    public final TextView tvProdyctLocation;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private Index mItem;
    /**
     * Bit 1 is a new item and bit 2 a full invalidation; executeBindings acts when either is set.
     */
    private long mDirtyFlags;

    public ViewItemRentedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // Ten slots: 0 to 5 are the root and the bound views, and 6 to 9 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgLocation = (ImageView) bindings[9];
        this.imgPhoto = (ImageView) bindings[6];
        this.imgProductLocation = (ImageView) bindings[8];
        this.imgRentedAvatar = (ImageView) bindings[3];
        // Bound views lose their tag after mapping; imgLocation, imgPhoto, imgProductLocation and
        // tvPhotoName, located by id, keep theirs.
        this.imgRentedAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticleCount = (TextView) bindings[2];
        this.tvArticleCount.setTag(null);
        this.tvLocation = (TextView) bindings[5];
        this.tvLocation.setTag(null);
        this.tvPhotoCount = (TextView) bindings[1];
        this.tvPhotoCount.setTag(null);
        this.tvPhotoName = (TextView) bindings[7];
        this.tvProdyctLocation = (TextView) bindings[4];
        this.tvProdyctLocation.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        switch (variableId) {
            case 8:
                // Only id 8 is handled; the cast throws ClassCastException for a value that is not
                // an Index, and any other id returns false.
                this.setItem((Index) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setItem(Index Item) {
        // Only the flag update is synchronized; the views are written later, in executeBindings.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Index getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a setItem made during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Index item = this.mItem;
        String itemUserGetRentalCount = null;
        String itemProductUserAvatar = null;
        Product itemProduct = null;
        String itemGetDistance = null;
        String itemProductGetItemRental = null;
        User itemUser = null;
        User itemProductUser = null;

        if ((3L & dirtyFlags) != 0L) {
            // Each link is null-checked on its own: a null item leaves all five values null, while
            // a non-null item with a null user still yields the distance and the product values.
            if (item != null) {
                itemUser = item.user;
                itemProduct = item.product;
                itemGetDistance = item.getDistance();
            }

            if (itemUser != null) {
                itemUserGetRentalCount = itemUser.getRentalCount();
            }

            // The avatar comes from the product's user, not from item.user, so the two can differ.
            if (itemProduct != null) {
                itemProductGetItemRental = itemProduct.getItemRental();
                itemProductUser = itemProduct.user;
            }

            if (itemProductUser != null) {
                itemProductUserAvatar = itemProductUser.getAvatar();
            }
        }

        // Worked case: with item, user, product and product.user all set, the rental count and
        // item rental are written as HTML, the same distance string goes into tvLocation and
        // tvProdyctLocation, and the avatar is loaded. With item null, every adapter receives
        // null.
        if ((3L & dirtyFlags) != 0L) {
            ImageAdapter.loadImage(this.imgRentedAvatar, itemProductUserAvatar);
            TextAdapter.html(this.tvArticleCount, itemUserGetRentalCount);
            TextViewBindingAdapter.setText(this.tvLocation, itemGetDistance);
            TextAdapter.html(this.tvPhotoCount, itemProductGetItemRental);
            TextViewBindingAdapter.setText(this.tvProdyctLocation, itemGetDistance);
        }

    }

    public static ViewItemRentedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemRentedBinding) DataBindingUtil.<ViewItemRentedBinding>inflate(inflater, R.layout.view_item_rented, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRentedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.view_item_rented, null, false), bindingComponent);
    }

    public static ViewItemRentedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag throws RuntimeException naming the tag it
        // found.
        if (!"layout/view_item_rented_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewItemRentedBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 6 to 9 follow the six bound slots, so the array size of 10 in the constructor
        // fits them.
        sViewsWithIds.put(R.id.imgPhoto, 6);
        sViewsWithIds.put(R.id.tvPhotoName, 7);
        sViewsWithIds.put(R.id.imgProductLocation, 8);
        sViewsWithIds.put(R.id.imgLocation, 9);
    }
}
