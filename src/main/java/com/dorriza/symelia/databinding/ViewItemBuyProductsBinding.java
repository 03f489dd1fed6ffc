/*
 * Holds direct references to the views of a product row and applies one fixed setting: the name
 * text is made bold. No variables can be set, so the only dirty bit is the one invalidateAll
 * writes, and executeBindings does its work once per invalidation. Callers reach the image, price
 * and count button only through their public fields and fill them themselves.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.components.AnimShopButton;

public class ViewItemBuyProductsBinding extends ViewDataBinding {
    public final AnimShopButton asBuyProductCount;
    public final ImageView imgBuyProductImage;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id alone: the image, the price text and the count button, in slots
     * 2, 3 and 4. Their tags are left in place because nothing binds to them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvBuyProductName;
    public final TextView tvBuyProductPrice;

    public ViewItemBuyProductsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, numbered 0 to 4; the root and the name text are located by tag, and their
        // tags are cleared after lookup.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.asBuyProductCount = (AnimShopButton) bindings[4];
        this.imgBuyProductImage = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyProductName = (TextView) bindings[1];
        this.tvBuyProductName.setTag(null);
        this.tvBuyProductPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
     * Every id returns false, which tells the caller that this layout declares no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so once the flags are cleared above, later passes leave
        // the name's style alone until invalidateAll runs again.
        if ((1 & dirtyFlags) != 0) {
            TextAdapter.bold(this.tvBuyProductName, true);
        }
    }

    public static ViewItemBuyProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBuyProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ViewItemBuyProductsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_buy_products, root, attachToRoot, component);
    }

    public static ViewItemBuyProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBuyProductsBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.view_item_buy_products, null, false), component);
    }

    public static ViewItemBuyProductsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBuyProductsBinding bind(View view, DataBindingComponent component) {
        // Only a view inflated from this layout carries this root tag; for anything else a
        // RuntimeException is thrown before a binding is built.
        if (!"layout/view_item_buy_products_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBuyProductsBinding(component, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBuyProductImage, 2);
        sViewsWithIds.put(R.id.tvBuyProductPrice, 3);
        sViewsWithIds.put(R.id.asBuyProductCount, 4);
    }
}
