/*
 * Binds one Wallet to a row of three TextViews in view_item_waller. setItem stores the Wallet,
 * sets flag 0x1 and schedules a rebind. executeBindings then reads desc, getTime() and getAmount()
 * and writes them to the three texts. invalidateAll sets 0x2 instead, and both bits fall under the
 * 0x3 mask, so the first pass runs even before any item is set. With a null item all three texts
 * are set to null.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Shows one wallet trade: description, time and the signed amount.
 */
public class ViewItemWallerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; all four views come from the tagged positions in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.dorriza.symelia.model.Wallet mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemWallerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root LinearLayout and the three TextViews, in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit, kept apart from the item bit 0x1; executeBindings
                // tests 0x3, so either one triggers an update.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 8 is the id this class uses for item, the same one setItem passes to
            // notifyPropertyChanged. The cast means a non-Wallet value throws ClassCastException.
            case 8 :
                setItem((com.dorriza.symelia.model.Wallet) variable);
                break;
            default:
                // Any other id is reported as not belonging to this binding.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.dorriza.symelia.model.Wallet Item) {
        // Only the reference is kept. Later changes to the Wallet's fields are not seen, since
        // onFieldChange always returns false. Call setItem again or invalidateAll to refresh the
        // texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.model.Wallet getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        java.lang.String itemGetTime = null;
        java.lang.String itemGetAmount = null;
        // Reads mItem once, so one pass uses a single Wallet even if setItem runs on another
        // thread meanwhile.
        com.dorriza.symelia.model.Wallet item = mItem;

        // For example, after a plain setItem the flags are 0x1; right after construction they are
        // 0x2. In both cases the 0x3 test passes and the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null, so the TextViews are given null text.
            if (item != null) {
                // read item.desc
                itemDesc = item.desc;
                // read item.time
                itemGetTime = item.getTime();
                // read item.amount
                itemGetAmount = item.getAmount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1, 2 and 3 receive desc, time and amount, so the tagged TextViews must keep
            // that order in the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetAmount);
        }
    }

    public static ViewItemWallerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemWallerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemWallerBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_waller, root, attachToRoot, bindingComponent);
    }
    public static ViewItemWallerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemWallerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag check.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_waller, null, false), bindingComponent);
    }
    public static ViewItemWallerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemWallerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, before any cast is attempted.
        if (!"layout/view_item_waller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemWallerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
