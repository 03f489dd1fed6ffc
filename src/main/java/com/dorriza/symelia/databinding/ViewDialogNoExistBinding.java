/*
 * Wraps a layout with a LinearLayout root and two text views found by id, tvNegative and
 * tvPositive, which are exposed as public fields. There are no variables to bind. The constructor
 * maps three slots, records itself on the root and sets the single dirty flag. executeBindings
 * then clears that flag without writing to any view. Text and click handling for the two views are
 * left to whoever holds the fields.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Wraps view_dialog_no_exist. It has no variables and only exposes the two buttons.
 */
public class ViewDialogNoExistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvNegative goes to slot 1 of the mapped array.
        sViewsWithIds.put(R.id.tvNegative, 1);
        // tvPositive goes to slot 2; slot 0 is always the root.
        sViewsWithIds.put(R.id.tvPositive, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers can reach the view directly; the binding itself never writes to it.
     */
    public final android.widget.TextView tvNegative;
    /**
     * Same arrangement as tvNegative: exposed, never written by this class.
     */
    public final android.widget.TextView tvPositive;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDialogNoExistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped text views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is complete.
        this.mboundView0.setTag(null);
        // Swapping the indices here without changing sViewsWithIds would wire each field to the
        // other view.
        this.tvNegative = (android.widget.TextView) bindings[1];
        this.tvPositive = (android.widget.TextView) bindings[2];
        // Records the binding on the root, so a later lookup from that view returns this object.
        setRootTag(root);
        // Leaves bit 0x1 set and a rebind requested, so hasPendingBindings is true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the only flag this class uses.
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
        // There are no variables, so every id is refused and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does; neither text view is written.
            mDirtyFlags = 0;
        }
    }

    public static ViewDialogNoExistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDialogNoExistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewDialogNoExistBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_dialog_no_exist, root, attachToRoot, bindingComponent);
    }
    public static ViewDialogNoExistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDialogNoExistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind's tag check.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_dialog_no_exist, null, false), bindingComponent);
    }
    public static ViewDialogNoExistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDialogNoExistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or null tag aborts construction with a RuntimeException naming the tag found.
        if (!"layout/view_dialog_no_exist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDialogNoExistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
