/*
 * Binds the view_pop_shopcar layout and holds only its root LinearLayout, with no variables and no
 * views mapped by id. The inflate and bind overloads all lead to the constructor. It maps one
 * slot, clears the root's plain tag, ties the root to this binding and schedules a first pass.
 * That pass, like every later one, just clears the dirty flags.
 */
package com.dorriza.symelia.databinding;

public class ViewPopShopcarBinding extends android.databinding.ViewDataBinding {

    /**
     * Both static tables are set to null in the static block, so mapBindings gets no included
     * layouts and no id table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPopShopcarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 1 slot: the root is the only view this binding reaches.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a rebind; hasPendingBindings stays true until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock so that a concurrent
            // invalidateAll is not lost; nothing is bound afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ViewPopShopcarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopShopcarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the layout through DataBindingUtil and attaches the root only if attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ViewPopShopcarBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_pop_shopcar, root, attachToRoot, bindingComponent);
    }
    public static ViewPopShopcarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopShopcarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then binds through the tag check below.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_pop_shopcar, null, false), bindingComponent);
    }
    public static ViewPopShopcarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopShopcarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, or a RuntimeException names the tag it found.
        if (!"layout/view_pop_shopcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPopShopcarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
