/*
 * Binds a rental car row layout whose nine views are all exposed as fields, so callers fill them
 * directly; executeBindings writes no view. An isEdit value can be stored through setIsEdit or
 * setVariable and read back with getIsEdit. invalidateAll marks bit 2 and requestRebind schedules
 * executeBindings, but that pass only clears the flags. Instances come from the static inflate and
 * bind factories.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;

public class ViewItemRentalcarBinding extends ViewDataBinding {
    public final Button btnRentedWant;
    public final ImageView imgItemArtivle;
    public final TextView tvItemArtivleName;
    public final TextView tvItemRentalCarDeposit;
    public final TextView tvItemRentalCarDepositPrice;
    public final TextView tvItemRentalRent;
    public final TextView tvRentedDelete;
    public final View viewLine;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Locates every non-root view by id at indexes 1 to 8; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private boolean mIsEdit;
    private long mDirtyFlags;

    public ViewItemRentalcarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll narrows them to bit 2, so hasPendingBindings is
        // true either way.
        this.mDirtyFlags = -1;

        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnRentedWant = (Button) bindings[6];
        this.imgItemArtivle = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views located by id keep theirs.
        this.mboundView0.setTag(null);
        this.tvItemArtivleName = (TextView) bindings[2];
        this.tvItemRentalCarDeposit = (TextView) bindings[3];
        this.tvItemRentalCarDepositPrice = (TextView) bindings[4];
        this.tvItemRentalRent = (TextView) bindings[5];
        this.tvRentedDelete = (TextView) bindings[8];
        this.viewLine = (View) bindings[7];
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
            case 7:
                // The value is cast to Boolean and then unboxed, so null throws
                // NullPointerException and a non-Boolean throws ClassCastException; id 7 is the
                // only id handled.
                this.setIsEdit((Boolean) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setIsEdit(boolean IsEdit) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so this call does
        // not refresh the layout.
        this.mIsEdit = IsEdit;
    }

    public boolean getIsEdit() {
        return this.mIsEdit;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the flags is the whole pass, and afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ViewItemRentalcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalcarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemRentalcarBinding) DataBindingUtil.<ViewItemRentalcarBinding>inflate(inflater, R.layout.view_item_rentalcar, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRentalcarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalcarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag.
        return bind(inflater.inflate(R.layout.view_item_rentalcar, null, false), bindingComponent);
    }

    public static ViewItemRentalcarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalcarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the tag it found when the view was not inflated from
        // view_item_rentalcar.
        if (!"layout/view_item_rentalcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewItemRentalcarBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgItemArtivle, 1);
        sViewsWithIds.put(R.id.tvItemArtivleName, 2);
        sViewsWithIds.put(R.id.tvItemRentalCarDeposit, 3);
        sViewsWithIds.put(R.id.tvItemRentalCarDepositPrice, 4);
        sViewsWithIds.put(R.id.tvItemRentalRent, 5);
        sViewsWithIds.put(R.id.btnRentedWant, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.tvRentedDelete, 8);
    }
}
