/*
 * Binds one Product to a selectable row. The name, picture, time and two rental strings go to
 * their views, and the product's isSelected field decides the gone flag of the check mark image in
 * slot 1. setItem stores the product, sets dirty bit 1 and requests a rebind; invalidateAll sets
 * bit 2, and executeBindings redraws every bound view when either bit is set. The choose image,
 * the total text and the count button are located by id only and are left to callers through their
 * public fields.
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
import com.dorriza.base.ui.bindingAdapter.ViewAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.components.AnimShopButton;

public class ViewItemCheckedRecoverBinding extends ViewDataBinding {
    public final AnimShopButton asCheckCount;
    public final ImageView imgCheckChoose;
    public final TextView imgCheckName;
    public final ImageView imgCheckPhoto;
    private Product mItem;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView6;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three id-only views to slots 7, 8 and 9; mapBindings is asked for ten slots, so
     * these fill the end of the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvCheckPrice;
    public final TextView tvCheckTime;
    public final TextView tvCheckTotal;

    public ViewItemCheckedRecoverBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Slots 0 to 6 are located by tag, and each has its tag cleared after lookup; the three
        // id-only views keep their tags.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        this.asCheckCount = (AnimShopButton) bindings[9];
        this.imgCheckChoose = (ImageView) bindings[7];
        this.imgCheckName = (TextView) bindings[3];
        this.imgCheckName.setTag(null);
        this.imgCheckPhoto = (ImageView) bindings[2];
        this.imgCheckPhoto.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCheckPrice = (TextView) bindings[5];
        this.tvCheckPrice.setTag(null);
        this.tvCheckTime = (TextView) bindings[4];
        this.tvCheckTime.setTag(null);
        this.tvCheckTotal = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full invalidation redraws the same views that setItem
            // does.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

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

    /**
     * Only id 8 is accepted, and it is routed to setItem; any other id returns false.
     */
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
     * Storing null is allowed; executeBindings then clears the text, passes a null picture and
     * sets the check mark's gone flag.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemName = null;
        String itemGetTotalRental = null;
        boolean viewModelMboundView1AndroidViewViewGONEViewVISIBLE = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed as one step under the lock, so a setItem during
            // binding schedules a further pass.
            this.mDirtyFlags = 0;
        }
        String itemGetRental = null;
        boolean itemIsSelected = false;
        String itemPicture = null;
        String itemGetTime = null;
        Product item = this.mItem;
        // isSelected is read as a plain field with nothing observing it, so a later change to it
        // on the same product appears only after setItem or invalidateAll sets a dirty bit again.
        if ((3 & dirtyFlags) != 0 && item != null) {
            itemGetTotalRental = item.getTotalRental();
            itemIsSelected = item.isSelected;
            itemName = item.name;
            itemPicture = item.picture;
            itemGetRental = item.getRental();
            itemGetTime = item.getTime();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.imgCheckName, itemName);
            ImageAdapter.loadsizeBigProductImage(this.imgCheckPhoto, itemPicture);
            // the check mark is hidden while the item is not selected
            if (!itemIsSelected) {
                viewModelMboundView1AndroidViewViewGONEViewVISIBLE = true;
            } else {
                viewModelMboundView1AndroidViewViewGONEViewVISIBLE = false;
            }
            // isGone receives the inverse of isSelected: for example, a product with isSelected
            // true passes false here, and a null product passes true.
            ViewAdapter.isGone(this.mboundView1, viewModelMboundView1AndroidViewViewGONEViewVISIBLE);
            // mboundView6 shows getRental, while tvCheckPrice shows getTotalRental and tvCheckTime
            // shows getTime.
            TextViewBindingAdapter.setText(this.mboundView6, itemGetRental);
            TextViewBindingAdapter.setText(this.tvCheckPrice, itemGetTotalRental);
            TextViewBindingAdapter.setText(this.tvCheckTime, itemGetTime);
        }
    }

    public static ViewItemCheckedRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCheckedRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ViewItemCheckedRecoverBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_checked_recover, root, attachToRoot, component);
    }

    public static ViewItemCheckedRecoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCheckedRecoverBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.view_item_checked_recover, null, false), component);
    }

    public static ViewItemCheckedRecoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCheckedRecoverBinding bind(View view, DataBindingComponent component) {
        // Throws a RuntimeException unless the view carries this layout's root tag, which includes
        // the case of a view with no tag.
        if (!"layout/view_item_checked_recover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCheckedRecoverBinding(component, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCheckChoose, 7);
        sViewsWithIds.put(R.id.tvCheckTotal, 8);
        sViewsWithIds.put(R.id.asCheckCount, 9);
    }
}
