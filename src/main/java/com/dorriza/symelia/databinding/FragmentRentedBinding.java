/*
 * Binds the fragment_rented layout: it exposes the pullRefresh layout and the RecyclerView found
 * by id, and sends clicks on an inner TextView to RentedFragment's ClickHandler. setClickHandler
 * or setVariable sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under the lock. If either bit was set, it points one
 * reusable OnClickListenerImpl at the current handler and installs it on the TextView, or installs
 * null when there is no handler. The static inflate and bind methods accept only a root tagged for
 * this layout.
 */
package com.dorriza.symelia.databinding;

public class FragmentRentedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 go to the views found by id; slots 0 and 1 hold the tagged root and the
        // tagged TextView, matching the casts in the constructor.
        sViewsWithIds.put(com.dorriza.symelia.R.id.pullRefresh, 2);
        sViewsWithIds.put(com.dorriza.symelia.R.id.rvRented, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    public final android.support.v7.widget.RecyclerView rvRented;
    // variables
    private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickRentCarAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRentedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root, the clickable TextView and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tagged TextView has its tag cleared and is reachable only through this binding; the
        // views found by id keep their tags.
        this.mboundView1.setTag(null);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[2];
        this.rvRented = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Starts from bit 0x2, so the first rebind sets the TextView's listener, which is null
        // while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so a pending 0x1 is dropped, but
                // the 0x3 test in executeBindings handles both bits the same way.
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
            // Id 3 is the only variable accepted here, and it is sent to setClickHandler. A value
            // of the wrong type throws ClassCastException at the cast.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler) variable);
                break;
            default :
                // Any other id changes nothing and reports false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler ClickHandler) {
        // The field is written before the flag is set, so the scheduled rebind sees the new
        // handler; passing null later clears the listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler getClickHandler() {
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
        // Reads the handler once into a local, so the whole pass uses one value.
        com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler clickHandler = mClickHandler;
        // Stays null unless a handler is present, so a pass with no handler removes any earlier
        // listener from the TextView.
        android.view.View.OnClickListener clickHandlerOnClickRentCarAndroidViewViewOnClickListener = null;

        // 0x3 combines the handler bit and the invalidate-all bit. With neither set, nothing on
        // the TextView changes; with either set, its listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created only once and then retargeted; for example,
                // handler A followed by handler B leaves one OnClickListenerImpl whose value moves
                // from A to B.
                if (clickHandler != null) {
                    // read clickHandler::onClickRentCar
                    clickHandlerOnClickRentCarAndroidViewViewOnClickListener = (((mClickHandlerOnClickRentCarAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRentCarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickRentCarAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnClickRentCarAndroidViewViewOnClickListener);
        }
    }

    public static FragmentRentedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRentedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the inflated fragment_rented root.
        return android.databinding.DataBindingUtil.<FragmentRentedBinding>inflate(inflater, com.dorriza.symelia.R.layout.fragment_rented, root, attachToRoot, bindingComponent);
    }
    public static FragmentRentedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRentedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and runs the same tag check as bind.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.fragment_rented, null, false), bindingComponent);
    }
    public static FragmentRentedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRentedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, including when the tag is null.
        if (!"layout/fragment_rented_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRentedBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; each rebind with a non-null handler replaces it.
         */
        private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so no listener is installed; otherwise it returns
            // this same instance, ready to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickRentCar. This needs value to be non-null, which
            // holds whenever this instance was installed from a non-null return of setValue.
            this.value.onClickRentCar(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
