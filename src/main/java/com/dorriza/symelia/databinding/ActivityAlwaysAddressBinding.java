/*
 * Binds the activity_always_address layout: a LinearLayout root, a TextView whose click goes to
 * the ClickHandler variable's onClickSesrchMap, and a ListView exposed as lvAlwaysAddress.
 * setClickHandler stores the handler, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, and if either bit is set, it
 * wraps the handler in one reused OnClickListenerImpl and installs it on the TextView. The static
 * inflate and bind methods reach the constructor only for a root tagged as this layout.
 */
package com.dorriza.symelia.databinding;

public class ActivityAlwaysAddressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ListView is found by id, at slot 2. Slot 0 is the root and slot 1 is the
        // TextView, both located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorriza.symelia.R.id.lvAlwaysAddress, 2);
    }
    // views
    public final android.widget.ListView lvAlwaysAddress;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickSesrchMapAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAlwaysAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: the root, the TextView and the ListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvAlwaysAddress = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags that located the root and the TextView are cleared once those views are found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind even when no handler was set; executeBindings then
                // installs a null listener on the TextView.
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
        switch(variableId) {
            // Id 3 is the only variable this layout accepts; any other id returns false and is
            // ignored.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // there.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working on a copy means a setter that runs meanwhile marks the flags again for the next
        // pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickSesrchMapAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, so the click is cleared rather than
                // kept from the old handler.
                if (clickHandler != null) {
                    // read clickHandler::onClickSesrchMap
                    clickHandlerOnClickSesrchMapAndroidViewViewOnClickListener = (((mClickHandlerOnClickSesrchMapAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSesrchMapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickSesrchMapAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnClickSesrchMapAndroidViewViewOnClickListener);
        }
    }

    public static ActivityAlwaysAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlwaysAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAlwaysAddressBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_always_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlwaysAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlwaysAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_always_address, null, false), bindingComponent);
    }
    public static ActivityAlwaysAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlwaysAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout throws here.
        if (!"layout/activity_always_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlwaysAddressBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Kept in the listener so that the TextView's listener object stays the same across
         * rebinds while its target changes.
         */
        private com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler value;
        /**
         * Returning null for a null handler makes the binding clear the click listener instead of
         * installing one whose onClick would reach a null handler.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set last through setValue.
            this.value.onClickSesrchMap(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
