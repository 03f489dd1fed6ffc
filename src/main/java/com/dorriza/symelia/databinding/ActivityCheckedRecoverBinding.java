/*
 * Wraps the inflated activity_checked_recover layout, exposing the list and two text views, and
 * sends clicks on two other text views to a CheckedRecoverActivity.ClickHandler. setClickHandler
 * and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings snapshots and
 * clears those bits, and when either bit is set it attaches one reused listener per button that
 * forwards to onClickBarCode or onClickRetrieve. It clears both listeners when the handler is
 * null. inflate and bind produce instances, and bind checks the root tag first.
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
 * Binds the scan and retrieve buttons to a CheckedRecoverActivity.ClickHandler.
 */
public class ActivityCheckedRecoverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the two text views at slots 3 to 5 are found by id. Slots 0 to 2 are tagged
        // views.
        sViewsWithIds.put(R.id.lvCheckedRecover, 3);
        sViewsWithIds.put(R.id.tvCheckPrice, 4);
        sViewsWithIds.put(R.id.tvSelectCount, 5);
    }
    // views
    public final android.widget.ListView lvCheckedRecover;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two text views at slots 1 and 2 serve as the buttons whose click listeners
     * executeBindings sets.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvCheckPrice;
    public final android.widget.TextView tvSelectCount;
    // variables
    private com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler mClickHandler;
    /**
     * The two listener objects are created lazily on the first bind with a handler and reused
     * afterwards.
     */
    private ActivityCheckedRecoverBinding.OnClickListenerImpl mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener;
    private ActivityCheckedRecoverBinding.OnClickListenerImpl1 mClickHandlerOnClickRetrieveAndroidViewViewOnClickListener;

    public ActivityCheckedRecoverBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots, indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lvCheckedRecover = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that were found by tag (slots 0 to 2), once each is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCheckPrice = (android.widget.TextView) bindings[4];
        this.tvSelectCount = (android.widget.TextView) bindings[5];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, so listeners are settled even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), overwriting any pending flag 0. executeBindings treats
                // either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, and it is cast to the handler type, so a value of another type
        // throws ClassCastException. Other ids return false.
        switch (variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0 (0x1) marks a new handler. It is set under the lock that executeBindings also
            // takes.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for id 3 hear of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler getClickHandler() {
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
            // Snapshot and reset happen in one locked step, so bits set during the pass schedule
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both listeners wrap the same handler.
        com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickBarCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickRetrieveAndroidViewViewOnClickListener = null;

        // Example: with flags 0x3 (handler set right after construction), 0x3 & 0x3 = 3, so both
        // listeners are built once, not twice.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // Creates the scan listener if needed and points it at the handler. setValue
                    // returns the listener because the handler is non-null here.
                    clickHandlerOnClickBarCodeAndroidViewViewOnClickListener = (((mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityCheckedRecoverBinding.OnClickListenerImpl()) : mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickRetrieveAndroidViewViewOnClickListener = (((mClickHandlerOnClickRetrieveAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRetrieveAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityCheckedRecoverBinding.OnClickListenerImpl1()) : mClickHandlerOnClickRetrieveAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // A null handler leaves both locals null, and these calls then remove any earlier
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 goes to onClickBarCode and slot 2 to onClickRetrieve.
            this.mboundView1.setOnClickListener(clickHandlerOnClickBarCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickRetrieveAndroidViewViewOnClickListener);
        }
    }

    public static ActivityCheckedRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckedRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding.
        return (ActivityCheckedRecoverBinding) DataBindingUtil.inflate(inflater, R.layout.activity_checked_recover, root, attachToRoot, bindingComponent);
    }

    public static ActivityCheckedRecoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckedRecoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_checked_recover, null, false), bindingComponent);
    }

    public static ActivityCheckedRecoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckedRecoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the view has this layout's root
        // tag. A null tag also fails.
        if (!"layout/activity_checked_recover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckedRecoverBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickBarCode.
            this.value.onClickBarCode(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on slot 2 to onClickRetrieve.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRetrieve(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
