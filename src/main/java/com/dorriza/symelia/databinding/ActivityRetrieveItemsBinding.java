/*
 * Connects activity_retrieve_items to a click handler. setClickHandler, or setVariable with id 3,
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later wraps the
 * handler in a cached OnClickListenerImpl and installs it on the TextView in slot 1. invalidateAll
 * sets bit 0x2, and the same 0x3 mask accepts it, so the constructor's call installs the listener
 * on the first pass too. Flags are read and written under the object's lock, and the ListView is
 * only exposed, never bound.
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
 * Binds the back button of the retrieve screen to a RetrieveItemsActivity.ClickHandler.
 */
public class ActivityRetrieveItemsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ListView is mapped by id, to slot 2; slots 0 and 1 are the root and the
        // TextView that receives the back listener.
        sViewsWithIds.put(R.id.lvRetrieve, 2);
    }
    // views
    public final android.widget.ListView lvRetrieve;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler mClickHandler;
    /**
     * Kept across passes so that a new handler reuses the same listener object instead of
     * allocating one.
     */
    private ActivityRetrieveItemsBinding.OnClickListenerImpl mClickHandlerOnClickBackAndroidViewViewOnClickListener;

    public ActivityRetrieveItemsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the TextView and the ListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvRetrieve = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it also satisfies the 0x3 mask in executeBindings,
                // so the listener is rebuilt.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 is clickHandler; a value of another type throws ClassCastException here.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler) variable);
                break;
            default:
                // Unknown ids leave the binding untouched and report false.
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed; ORing keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 3 changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it, so several setter calls can share one
        // pass.
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler getClickHandler() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, after the flags, and used for the whole pass.
        com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickBackAndroidViewViewOnClickListener = null;

        // Either bit, handler changed or full rebind, rebuilds the listener; for example, flags
        // 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, which removes any click listener
                // from the TextView below.
                if (clickHandler != null) {
                    // Creates the listener on first use and afterwards only swaps its handler;
                    // setValue returns the listener itself for a non-null handler.
                    clickHandlerOnClickBackAndroidViewViewOnClickListener = (((mClickHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBackAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityRetrieveItemsBinding.OnClickListenerImpl()) : mClickHandlerOnClickBackAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the listener, or clears it when it is null.
            this.mboundView1.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
        }
    }

    public static ActivityRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRetrieveItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRetrieveItemsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_retrieve_items, root, attachToRoot, bindingComponent);
    }

    public static ActivityRetrieveItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRetrieveItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_retrieve_items, null, false), bindingComponent);
    }

    public static ActivityRetrieveItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRetrieveItemsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view stops binding with an exception.
        if (!"layout/activity_retrieve_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRetrieveItemsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; each setValue call replaces it.
         */
        private com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickBack.
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
