/*
 * Binds the view_list layout: a RelativeLayout root plus views with the ids flTop, flBottom,
 * rlContainer, pullRefresh and lvList. Those views are exposed as public fields for callers to
 * fill. Nothing is bound from data, so once the constructor has located the views, the binding's
 * only state is its dirty flag, set by invalidateAll and cleared by executeBindings. inflate
 * either lets DataBindingUtil attach the layout to a parent, or inflates it detached and hands the
 * root to bind, which rejects views that lack this layout's tag.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;

/**
 * Binding for the view_list layout. It declares no variables; its views are found by id.
 */
public class ViewListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.pullRefresh, 4);
        sViewsWithIds.put(R.id.lvList, 5);
    }
    // views
    public final FrameLayout flBottom;
    public final FrameLayout flTop;
    public final ListView lvList;
    private final RelativeLayout mboundView0;
    public final PtrClassicFrameLayout pullRefresh;
    public final RelativeLayout rlContainer;
    // dirty flags
    private long mDirtyFlags = -1;

    public ViewListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 must be one more than the highest slot above; a slot past it would fall outside
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[2];
        this.flTop = (FrameLayout) bindings[1];
        this.lvList = (ListView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.pullRefresh = (PtrClassicFrameLayout) bindings[4];
        this.rlContainer = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; any nonzero value makes hasPendingBindings true until
                // executeBindings clears it.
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
    /**
     * The layout has no variables, so every call returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewListBinding)DataBindingUtil.<ViewListBinding>inflate(inflater, R.layout.view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_list, null, false), bindingComponent);
    }
    @NonNull
    public static ViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from view_list fails here, before any of its children are cast.
        if(!"layout/view_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewListBinding(bindingComponent, view);
    }
}
