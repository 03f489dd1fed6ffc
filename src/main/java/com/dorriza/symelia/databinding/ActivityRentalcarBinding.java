/*
 * Connects activity_rentalcar to code. mapBindings fills three slots: the root FrameLayout at 0,
 * the ListView at 1 and the LinearLayout linRentalCarEmpty at 2. The constructor stores these as
 * fields. No variables are declared, so setVariable and onFieldChange both return false, and the
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dorriza.symelia.databinding;

/**
 * Exposes lvRentalCars and linRentalCarEmpty as public final fields; the root stays private.
 */
public class ActivityRentalcarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads: lvRentalCars at 1,
        // linRentalCarEmpty at 2.
        sViewsWithIds.put(com.dorriza.symelia.R.id.lvRentalCars, 1);
        sViewsWithIds.put(com.dorriza.symelia.R.id.linRentalCarEmpty, 2);
    }
    // views
    public final android.widget.LinearLayout linRentalCarEmpty;
    public final android.widget.ListView lvRentalCars;
    private final android.widget.FrameLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRentalcarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Count 3 covers the root and both id-mapped views; with a count of 2, bindings[2] would
        // be out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linRentalCarEmpty = (android.widget.LinearLayout) bindings[2];
        this.lvRentalCars = (android.widget.ListView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full rebind, the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known here, so every id returns false.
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
            // Because the flags are cleared under the lock, an invalidateAll call during a pass
            // sets the flag again and asks for another pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityRentalcarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentalcarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which also builds this binding for the new tree.
        return android.databinding.DataBindingUtil.<ActivityRentalcarBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_rentalcar, root, attachToRoot, bindingComponent);
    }
    public static ActivityRentalcarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentalcarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_rentalcar, null, false), bindingComponent);
    }
    public static ActivityRentalcarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentalcarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag comparison fails for views from other layouts and for a null tag; the message
        // includes the tag found.
        if (!"layout/activity_rentalcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRentalcarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
