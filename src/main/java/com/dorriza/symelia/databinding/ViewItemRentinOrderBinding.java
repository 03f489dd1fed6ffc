/*
 * Binds an order row layout that has no variables and no bound expressions: all eight child views
 * are found by id and exposed as public fields for callers to fill. The dirty-flag cycle still
 * runs, with invalidateAll setting bit 1 and executeBindings only clearing it, so
 * hasPendingBindings turns false after the first pass. Instances come from the static inflate and
 * bind factories, and bind checks the root tag before constructing.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;

public class ViewItemRentinOrderBinding extends ViewDataBinding {
    public final ImageView imgRentinOrderArtivle;
    public final TextView imgRentinOrderName;
    public final TextView tvItem;
    public final TextView tvItemCount;
    public final TextView tvItemRental;
    public final TextView tvRentinOrderArtivleName;
    public final TextView tvRentinOrderArtivlePrice;
    public final View viewRentinLine;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ViewItemRentinOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1;

        // Nine slots: the root at 0 and the eight views located by id at 1 to 8, as listed in the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgRentinOrderArtivle = (ImageView) bindings[1];
        this.imgRentinOrderName = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem = (TextView) bindings[7];
        this.tvItemCount = (TextView) bindings[4];
        this.tvItemRental = (TextView) bindings[5];
        this.tvRentinOrderArtivleName = (TextView) bindings[2];
        this.tvRentinOrderArtivlePrice = (TextView) bindings[6];
        this.viewRentinLine = (View) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, since it has no variable to mark.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id returns false, including ids that the
        // other rows accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ViewItemRentinOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentinOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemRentinOrderBinding) DataBindingUtil.<ViewItemRentinOrderBinding>inflate(inflater, R.layout.view_item_rentin_order, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRentinOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentinOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.view_item_rentin_order, null, false), bindingComponent);
    }

    public static ViewItemRentinOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentinOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag if the view is not the root of
        // view_item_rentin_order.
        if (!"layout/view_item_rentin_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewItemRentinOrderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRentinOrderArtivle, 1);
        sViewsWithIds.put(R.id.tvRentinOrderArtivleName, 2);
        sViewsWithIds.put(R.id.imgRentinOrderName, 3);
        sViewsWithIds.put(R.id.tvItemCount, 4);
        sViewsWithIds.put(R.id.tvItemRental, 5);
        sViewsWithIds.put(R.id.tvRentinOrderArtivlePrice, 6);
        sViewsWithIds.put(R.id.tvItem, 7);
        sViewsWithIds.put(R.id.viewRentinLine, 8);
    }
}
