/*
 * Wraps the inflated activity_category layout, exposing the text field and the button as fields
 * and sending the button's clicks to an AddClassificationActivity.ClickHnadler. setClickHandler
 * and invalidateAll set a dirty bit and schedule a rebind. executeBindings then clears the bits
 * and, if either bit was set, gives btnAddCategory a listener that forwards to onClickAdd, or
 * removes the listener when no handler is set. Instances come from inflate and bind, and bind
 * refuses roots without this layout's tag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

/**
 * Binds the add or save button of the category editor to a ClickHnadler.
 */
public class ActivityCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // edtCategory is found by id into slot 2. Slots 0 and 1 are tagged views found by their
        // binding tags.
        sViewsWithIds.put(R.id.edtCategory, 2);
    }
    // views
    public final android.widget.TextView btnAddCategory;
    public final android.widget.EditText edtCategory;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler mClickHandler;
    /**
     * Created on the first bind with a non-null handler and kept for later rebinds, which only
     * change its target.
     */
    private ActivityCategoryBinding.OnClickListenerImpl mClickHandlerOnClickAddAndroidViewViewOnClickListener;

    public ActivityCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots, indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnAddCategory = (android.widget.TextView) bindings[1];
        // btnAddCategory was found by its binding tag, so that tag is cleared. edtCategory, found
        // by id, is left untouched.
        this.btnAddCategory.setTag(null);
        this.edtCategory = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) on its own. Because executeBindings masks with 0x3, this alone
                // rebuilds the button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after a setter or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only accepted variable. A value of another type throws ClassCastException,
        // and other ids return false.
        switch (variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0 (0x1) marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for id 3 are notified before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a concurrent setter's bits trigger a
            // later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAddAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler(h) the flags hold 0x1, and 0x1 & 0x3 = 1, so the listener
        // is fetched or created and pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // setValue returns the listener itself because the handler is non-null here.
                    clickHandlerOnClickAddAndroidViewViewOnClickListener = (((mClickHandlerOnClickAddAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAddAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityCategoryBinding.OnClickListenerImpl()) : mClickHandlerOnClickAddAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no handler is set, which removes any earlier listener from the
            // button.
            this.btnAddCategory.setOnClickListener(clickHandlerOnClickAddAndroidViewViewOnClickListener);
        }
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }

    public static ActivityCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's tag, including null, throws a RuntimeException.
        if (!"layout/activity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.AddClassificationActivity.ClickHnadler value) {
            this.value = value;
            // A null handler yields no listener, so the button is left with none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickAdd.
            this.value.onClickAdd(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
