/*
 * Binds the view_recycler layout: it finds the layout's two frames, the pull-to-refresh container,
 * the RecyclerView and an included empty-state binding, and exposes them as fields. Instances come
 * from the inflate overloads, which end either in DataBindingUtil or in bind, and bind accepts
 * only a root tagged for this layout. The layout takes no variables, so the only binding work is
 * the included empty view. Changes it reports mark this binding dirty, and executeBindings passes
 * the pending work on to it, with mDirtyFlags guarded by the binding's own lock.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.symelia.R;

public class ViewRecyclerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flBottom;
    public final FrameLayout flTop;
    public final PtrClassicFrameLayout pullRefresh;
    public final RecyclerView recyclerView;
    public final ViewEmptyBinding viewEmpty;
    /**
     * Bit 1 is set when the included empty binding reports a change, invalidateAll sets the value
     * 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.view_recycler, root, attachToRoot, bindingComponent);
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is unattached and no parent's layout
        // params are applied to it.
        return bind(inflater.inflate(R.layout.view_recycler, null, false), bindingComponent);
    }

    public static ViewRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view from any other layout; a different tag, or none, throws a
        // RuntimeException that quotes the tag.
        if ("layout/view_recycler_0".equals(view.getTag())) {
            return new ViewRecyclerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Seven view slots in all: index 2 is the included empty view inside the RelativeLayout at
        // index 1, and indexes 3 to 6 are views found by ID through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_empty"}, new int[]{2}, new int[]{R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorriza.base.R.id.flTop, 3);
        sViewsWithIds.put(com.dorriza.base.R.id.flBottom, 4);
        sViewsWithIds.put(com.dorriza.base.R.id.pullRefresh, 5);
        sViewsWithIds.put(com.dorriza.base.R.id.recyclerView, 6);
    }

    public ViewRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which setContainedBinding fills with viewEmpty
        // and onFieldChange later sees as field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[4];
        this.flTop = (FrameLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pullRefresh = (PtrClassicFrameLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.viewEmpty = (ViewEmptyBinding) bindings[2];
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, the included empty view included.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.viewEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's flags are nonzero or the included binding has pending
     * work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewEmpty.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 1, so hasPendingBindings reports true
            // until the next executeBindings.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means a change reported after this point sets the flags
            // again and is picked up by a later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewEmpty);
    }
}
