/*
 * Gives the inflated activity_mine_info layout a binding object whose only view is its root
 * LinearLayout. No ids are mapped and no fields are observed, so the dirty flag is the only state.
 * Construction sets that flag, and the first executeBindings clears it; after that nothing is
 * pending until invalidateAll is called again.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Wraps activity_mine_info. It has no variables.
 */
public class ActivityMineInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means mapBindings looks up no views by id, so only tagged views fill the
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMineInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root, whose binding tag is cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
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

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected with false.
        return false;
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
            // The snapshot is not used further; clearing the field is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMineInfoBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_mine_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, inflate returns the layout root itself, which
        // bind then checks.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_mine_info, null, false), bindingComponent);
    }
    public static ActivityMineInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check stops a view inflated from another layout from being wrapped; an untagged
        // view also throws.
        if (!"layout/activity_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
